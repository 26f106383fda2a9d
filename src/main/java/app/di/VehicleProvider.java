/*
 * Each get call returns a new SettingsFragmentSubcomponentFactory made from the main-activity
 * parent's appComponent and component fields.
 */
package app.di;

public final class VehicleProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public VehicleProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new SettingsFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
