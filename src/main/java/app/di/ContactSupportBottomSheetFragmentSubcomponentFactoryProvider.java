/*
 * Each get call returns a fresh ContactSupportBottomSheetFragmentSubcomponentFactory, reading the
 * parent's appComponent and component fields at that moment rather than caching them.
 */
package app.di;

import javax.inject.Provider;
public final class ContactSupportBottomSheetFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public ContactSupportBottomSheetFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new ContactSupportBottomSheetFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
