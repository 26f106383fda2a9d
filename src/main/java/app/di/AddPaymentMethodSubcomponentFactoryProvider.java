/*
 * Each get() call builds a new AddPaymentMethodSubcomponentFactory from the activity component's
 * appComponent and component fields, so every factory it hands out shares the same two parent
 * graphs.
 */
package app.di;

public final class AddPaymentMethodSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public AddPaymentMethodSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new AddPaymentMethodSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
