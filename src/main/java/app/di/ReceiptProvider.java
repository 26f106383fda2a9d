/*
 * Each get call returns a new ContactUsFragmentSubcomponentFactory made from the main-activity
 * parent's appComponent and component fields.
 */
package app.di;

public final class ReceiptProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public ReceiptProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new ContactUsFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
