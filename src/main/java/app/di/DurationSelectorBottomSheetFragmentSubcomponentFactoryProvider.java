/*
 * Hands out a new DurationSelectorBottomSheetFragmentSubcomponentFactory per get call, built from
 * the parent's appComponent and component fields read at call time.
 */
package app.di;

import javax.inject.Provider;
public final class DurationSelectorBottomSheetFragmentSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public DurationSelectorBottomSheetFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new DurationSelectorBottomSheetFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
