/*
 * Creates the injector for a LocationSearchFragment. The result is a
 * LocationSearchSubcomponentImpl sharing this factory's app component and main-activity parent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideLocationSearchFragment;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment;
import java.util.Objects;

public final class LocationSearchFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideLocationSearchFragment.LocationSearchFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public LocationSearchFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Type and null check only, throwing ClassCastException or NullPointerException. The fragment
    // itself is not given to the subcomponent.
    Objects.requireNonNull((LocationSearchFragment) instance);
    return new LocationSearchSubcomponentImpl(component, parentComponent);
  }
}
