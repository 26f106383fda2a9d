/*
 * On every get call, builds a new PaymentTutorialDialogFragmentSubcomponentFactory from the
 * main-activity parent's appComponent and component fields; nothing is cached.
 */
package app.di;

public final class PaymentTutorialFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public PaymentTutorialFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new PaymentTutorialDialogFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
