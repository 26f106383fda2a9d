/*
 * Produces a DefaultVehicleSelectionSubcomponent for a DefaultVehicleSelectionFragment: create
 * checks the argument, then passes the AppComponent and MainActivitySubcomponentImpl from its
 * constructor to the new object.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment;
import java.util.Objects;

/**
 * Creates {@link DefaultVehicleSelectionSubcomponent} instances for a {@link DefaultVehicleSelectionFragment}.
 */
public final class DefaultVehicleSelectionSubcomponentFactory implements FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment.DefaultVehicleSelectionFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public DefaultVehicleSelectionSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The cast rejects other types with ClassCastException, and requireNonNull rejects null,
        // which a cast lets through. The fragment is not forwarded.
        Objects.requireNonNull((DefaultVehicleSelectionFragment) instance);
        return new DefaultVehicleSelectionSubcomponent(appComponent, scopeComponent);
    }
}
