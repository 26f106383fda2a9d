/*
 * Supplies, on each get call, a new BluetoothOpenGateSubcomponentFactory built from the
 * main-activity parent's appComponent and component fields.
 */
package app.di;

public final class LocationProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public LocationProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new BluetoothOpenGateSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
