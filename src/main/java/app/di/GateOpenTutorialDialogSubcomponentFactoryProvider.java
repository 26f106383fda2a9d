/*
 * Returns a new GateOpenTutorialDialogFragmentSubcomponentFactory per get call, built from the
 * parent's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class GateOpenTutorialDialogSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public GateOpenTutorialDialogSubcomponentFactoryProvider(
      MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new GateOpenTutorialDialogFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
