/*
 * Fills a DefaultVehicleSelectionFragment's fields from several sources. The activity component
 * supplies the Android injector, the application component supplies the view-model factory, and a
 * newly built SelectVehicleAdapter fills the adapter field. inject forwards to a private helper
 * that writes each field in place.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleAdapter;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment_MembersInjector;

public final class DefaultVehicleSelectionSubcomponent
    implements FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment.DefaultVehicleSelectionFragmentSubcomponent {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public DefaultVehicleSelectionSubcomponent(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(DefaultVehicleSelectionFragment instance) {
    injectDefaultVehicleSelectionFragment(instance);
  }

  private DefaultVehicleSelectionFragment injectDefaultVehicleSelectionFragment(
      DefaultVehicleSelectionFragment instance) {
    instance.androidInjector = activityComponent.dispatchingAndroidInjectorOfObject();
    // The factory's provider is read on each injection and cast; a non-Factory value throws
    // ClassCastException.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
    // The adapter is constructed here rather than taken from a graph, so every injected fragment
    // gets its own SelectVehicleAdapter and none share adapter state.
    DefaultVehicleSelectionFragment_MembersInjector.injectAdapter(instance, new SelectVehicleAdapter());
    return instance;
  }
}
