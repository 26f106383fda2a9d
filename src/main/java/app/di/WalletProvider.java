/*
 * Each get call returns a new BluetoothCardConfirmationSubcomponentFactory made from the
 * main-activity parent's appComponent and component fields.
 */
package app.di;

public final class WalletProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public WalletProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new BluetoothCardConfirmationSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
