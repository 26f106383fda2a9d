/*
 * Produces WebViewFragment injectors from the application component and main activity subcomponent
 * fixed when the factory is made.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideWebViewFragment;
import com.velrano.reefmobile.presentation.webview.WebViewFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class WebViewFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public WebViewFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((WebViewFragment) instance);
    return new WebViewFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
