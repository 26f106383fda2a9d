/*
 * Fills a SelectVehicleFragment's Android injector and view model factory by direct assignment,
 * then gives it a list adapter through its members injector; only the injector map comes from the
 * MainActivitySubcomponentImpl.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleAdapter;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectVehicleFragment;

/**
 * Injects the members of a {@link SelectVehicleFragment}; created by {@link SelectVehicleSubcomponentFactory}.
 */
public final class SelectVehicleSubcomponentInjector implements FragmentBuilderModule_ProvideSelectVehicleFragment.SelectVehicleFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public SelectVehicleSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        SelectVehicleFragment castInstance = (SelectVehicleFragment) instance;
        // A null instance throws NullPointerException at this assignment, before anything is set.
        castInstance.androidInjector = scopeComponent.injectorMap();
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // A new SelectVehicleAdapter is constructed on every inject call, so fragments never share
        // an adapter through this injector.
        SelectVehicleFragment_MembersInjector.injectAdapter(castInstance, new SelectVehicleAdapter());
    }
}
