/*
 * Each get() call returns a new ShowFullQRCodeFragmentSubcomponentFactory built from the activity
 * component's appComponent and component fields, so none are reused.
 */
package app.di;

public final class ShowFullQRCodeFragmentSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public ShowFullQRCodeFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ShowFullQRCodeFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
