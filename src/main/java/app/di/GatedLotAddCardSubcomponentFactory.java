/*
 * Supplies a GatedLotAddCardSubcomponentInjector for a GatedLotAddCardFragment: create validates
 * the argument and builds the injector from the AppComponent and MainActivitySubcomponentImpl
 * given at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothAddCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardFragment;
import java.util.Objects;

/**
 * Creates {@link GatedLotAddCardSubcomponentInjector} instances for a {@link GatedLotAddCardFragment}.
 */
public final class GatedLotAddCardSubcomponentFactory implements FragmentBuilderModule_ProvideBluetoothAddCardFragment.GatedLotAddCardFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotAddCardSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Other types fail at the cast, and null gets past the cast but fails at requireNonNull.
        // The fragment is used only for this check.
        Objects.requireNonNull((GatedLotAddCardFragment) instance);
        return new GatedLotAddCardSubcomponentInjector(appComponent, scopeComponent);
    }
}
