/*
 * Each get call returns a new MainActivitySubcomponentFactory built from the app component's self
 * field, read at call time.
 */
package app.di;

import javax.inject.Provider;
public final class InstanceProvider implements Provider {
  public final AppComponent appComponent;

  public InstanceProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new MainActivitySubcomponentFactory(appComponent.self);
  }
}
