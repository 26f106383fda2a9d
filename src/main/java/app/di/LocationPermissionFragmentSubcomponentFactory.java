/*
 * Hands out a LocationPermissionFragmentSubcomponentImpl for a LocationPermissionFragment, sharing
 * the app component and main-activity parent this factory holds.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideLocationPermissionFragment;
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment;
import java.util.Objects;

public final class LocationPermissionFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideLocationPermissionFragment.LocationPermissionFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public LocationPermissionFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A wrong type fails the cast and null fails requireNonNull. The checked fragment is then
    // dropped, as the subcomponent is built from the two components alone.
    Objects.requireNonNull((LocationPermissionFragment) instance);
    return new LocationPermissionFragmentSubcomponentImpl(component, parentComponent);
  }
}
