/*
 * Supplies a new AddPaymentBottomSheetSubcomponentFactory on every get call, built from the
 * parent's appComponent and component fields as they stand when get runs.
 */
package app.di;

import javax.inject.Provider;
public final class AddPaymentBottomSheetSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public AddPaymentBottomSheetSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new AddPaymentBottomSheetSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
