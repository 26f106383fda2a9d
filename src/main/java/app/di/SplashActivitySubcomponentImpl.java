/*
 * Injects a SplashActivity with its Android injector, taken from the app component's
 * getAndroidInjector(), and the view-model factory from viewModelFactoriesProvider.
 */
package app.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.velrano.reefmobile.presentation.di.ActivityBuilderModule_BindSplashActivity;
import com.velrano.reefmobile.presentation.splash.SplashActivity;

public final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent {
  public final AppComponent component;

  public SplashActivitySubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    injectBaseActivity((SplashActivity) instance);
  }

  private SplashActivity injectBaseActivity(SplashActivity instance) {
    // With no main-activity parent here, the injector comes straight from the app component rather
    // than from an injectorMap() call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getAndroidInjector());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    return instance;
  }
}
