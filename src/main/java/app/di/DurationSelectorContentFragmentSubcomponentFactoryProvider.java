/*
 * Returns a freshly built DurationSelectorContentFragmentSubcomponentFactory each time get is
 * called, using the parent's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class DurationSelectorContentFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public DurationSelectorContentFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new DurationSelectorContentFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
