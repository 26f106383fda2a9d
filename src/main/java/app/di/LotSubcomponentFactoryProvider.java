/*
 * Each get() call constructs a new LotSubcomponentFactory from the activity component's
 * appComponent and component fields.
 */
package app.di;

public final class LotSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public LotSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new LotSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
