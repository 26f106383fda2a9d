/*
 * Each get() call returns a new SelectOrAddCreditCardFragmentSubcomponentFactory built from the
 * activity component's appComponent and component fields, so none are reused.
 */
package app.di;

public final class SelectOrAddCreditCardFragmentSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public SelectOrAddCreditCardFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SelectOrAddCreditCardFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
