/*
 * Returns a SelectVehicleSubcomponentInjector for a SelectVehicleFragment once create has checked
 * the argument, passing on the AppComponent and MainActivitySubcomponentImpl from this factory's
 * constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectVehicleFragment;
import java.util.Objects;

/**
 * Creates {@link SelectVehicleSubcomponentInjector} instances for a {@link SelectVehicleFragment}.
 */
public final class SelectVehicleSubcomponentFactory implements FragmentBuilderModule_ProvideSelectVehicleFragment.SelectVehicleFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public SelectVehicleSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Other types throw ClassCastException at the cast; null passes the cast and throws at
        // requireNonNull. The fragment is not forwarded.
        Objects.requireNonNull((SelectVehicleFragment) instance);
        return new SelectVehicleSubcomponentInjector(appComponent, scopeComponent);
    }
}
