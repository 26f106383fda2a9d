/*
 * Creates the injector for a SplashActivity. Unlike the fragment factories here, it holds only the
 * app component and no main-activity parent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.ActivityBuilderModule_BindSplashActivity;
import com.velrano.reefmobile.presentation.splash.SplashActivity;
import java.util.Objects;

public final class SplashActivitySubcomponentFactory implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
  public final AppComponent component;

  public SplashActivitySubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A wrong type or null fails here; the activity is not passed on.
    Objects.requireNonNull((SplashActivity) instance);
    return new SplashActivitySubcomponentImpl(component);
  }
}
