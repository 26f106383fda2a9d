/*
 * Builds MyVehiclesFragment injectors from the application component and main activity
 * subcomponent fixed at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyVehiclesFragment;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class MyVehiclesFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideMyVehiclesFragment.MyVehiclesFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public MyVehiclesFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((MyVehiclesFragment) instance);
    return new MyVehiclesFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
