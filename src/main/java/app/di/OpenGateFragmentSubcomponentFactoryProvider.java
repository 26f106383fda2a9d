/*
 * Each get returns a fresh OpenGateFragmentSubcomponentFactory made from the parent's appComponent
 * and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class OpenGateFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public OpenGateFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new OpenGateFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
