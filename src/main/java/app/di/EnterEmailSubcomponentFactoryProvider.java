/*
 * Creates a new EnterEmailSubcomponentFactory on each get, taking the parent's appComponent and
 * component fields as they are at that call.
 */
package app.di;

import javax.inject.Provider;
public final class EnterEmailSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public EnterEmailSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new EnterEmailSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
