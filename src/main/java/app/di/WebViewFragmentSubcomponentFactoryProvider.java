/*
 * Each get() call constructs a new WebViewFragmentSubcomponentFactory from the activity
 * component's appComponent and component fields.
 */
package app.di;

public final class WebViewFragmentSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public WebViewFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new WebViewFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
