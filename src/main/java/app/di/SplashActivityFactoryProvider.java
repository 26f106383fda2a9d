/*
 * Each get call returns a new SplashActivitySubcomponentFactory built from the app component's
 * self field.
 */
package app.di;

public final class SplashActivityFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public SplashActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SplashActivitySubcomponentFactory(component.self);
  }
}
