/*
 * Returns a new SelectCreditCardFragmentSubcomponentFactory every time get is called, using the
 * parent's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class SelectCreditCardFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public SelectCreditCardFragmentSubcomponentFactoryProvider(
      MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new SelectCreditCardFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
