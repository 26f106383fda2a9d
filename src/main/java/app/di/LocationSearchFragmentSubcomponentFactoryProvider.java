/*
 * Each get() call returns a new LocationSearchFragmentSubcomponentFactory built from the activity
 * component's appComponent and component fields.
 */
package app.di;

public final class LocationSearchFragmentSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public LocationSearchFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new LocationSearchFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
