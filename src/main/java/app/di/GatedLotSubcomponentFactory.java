/*
 * Returns a GatedLotSubcomponentInjector for a GatedLotFragment after checking it, passing on the
 * AppComponent and MainActivitySubcomponentImpl this factory received when constructed.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotFragment;
import java.util.Objects;

/**
 * Creates {@link GatedLotSubcomponentInjector} instances for a {@link GatedLotFragment}.
 */
public final class GatedLotSubcomponentFactory implements FragmentBuilderModule_ProvideGatedLotBottomSheetFragment.GatedLotFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type throws ClassCastException at the cast; null passes the cast and throws at
        // requireNonNull. The fragment is not kept.
        Objects.requireNonNull((GatedLotFragment) instance);
        return new GatedLotSubcomponentInjector(appComponent, scopeComponent);
    }
}
