/*
 * Fills the injectable fields of an AboutFragment from the application component and the main
 * activity subcomponent, both fixed at construction. The framework calls inject, which casts the
 * argument and hands it to a private method that sets each field in turn.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.about.AboutFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAboutFragment;

public final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideAboutFragment.AboutFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public AboutFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The android injector is written first, from the parent's injector map. The view model factory,
   * analytics and local store follow, each through a separate provider get call on every
   * injection.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectAboutFragment((AboutFragment) instance);
  }
}
