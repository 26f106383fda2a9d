/*
 * Every get() call returns a new EditEmailSubcomponentFactory built from the activity component's
 * appComponent and component fields.
 */
package app.di;

public final class EditEmailSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public EditEmailSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new EditEmailSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
