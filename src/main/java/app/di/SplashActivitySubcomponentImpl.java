package app.di;

import com.velrano.reefmobile.presentation.di.ActivityBuilderModule_BindSplashActivity;
import com.velrano.reefmobile.presentation.splash.SplashActivity;

public final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent {
  public final AppComponent component;

  public SplashActivitySubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails here with ClassCastException.
    injectBaseActivity((SplashActivity) instance);
  }

  private SplashActivity injectBaseActivity(SplashActivity instance) {
    // With no parent subcomponent, the activity takes its injectors straight from the app
    // component.
    dagger.android.support.b_2.b(instance, component.activityInjectors());
    instance.viewModelFactory = (androidx.lifecycle.t1_2) component.viewModelFactoriesProvider.get();
    return instance;
  }
}
