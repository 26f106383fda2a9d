/*
 * Builds the Android injector for an AddVehicleFragment. create checks the fragment for null, then
 * returns a new AddVehicleFragmentSubcomponentImpl bound to the application and activity
 * components this factory was built with.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddVehicleFragment;
import java.util.Objects;

public final class AddVehicleFragmentSubcomponentFactory
    implements FragmentBuilderModule_ProvideAddVehicleFragment.AddVehicleFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public AddVehicleFragmentSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(AddVehicleFragment instance) {
      // A null fragment throws NullPointerException here; otherwise the fragment is not kept,
      // because the returned injector receives it later through inject.
      Objects.requireNonNull(instance);
      return new AddVehicleFragmentSubcomponentImpl(applicationComponent, activityComponent);
  }
}
