/*
 * Sets a WebViewFragment's base-fragment fields from the application component and main activity
 * subcomponent held since construction. inject casts the argument and calls the private injecting
 * method.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideWebViewFragment;
import com.velrano.reefmobile.presentation.webview.WebViewFragment;

public final class WebViewFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideWebViewFragment.WebViewFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public WebViewFragmentSubcomponentImpl(AppComponent appComponent,
      MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The android injector is written first from the parent's injector map. The view model factory,
   * analytics and local store follow from app-level providers, and the same instance is returned.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectWebViewFragment((WebViewFragment) instance);
  }
}
