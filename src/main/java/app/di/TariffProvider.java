/*
 * Each get call returns a new EnterPhoneNumberSubcomponentFactory made from the main-activity
 * parent's appComponent and component fields.
 */
package app.di;

public final class TariffProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public TariffProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new EnterPhoneNumberSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
