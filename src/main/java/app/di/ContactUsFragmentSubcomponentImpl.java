/*
 * Sets a ContactUsFragment's base-fragment fields from the application component and main activity
 * subcomponent held since construction. inject casts the argument and delegates to the private
 * injecting method.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideContactUsFragment;
import com.velrano.reefmobile.presentation.help.contact.ContactUsFragment;

public final class ContactUsFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideContactUsFragment.ContactUsFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public ContactUsFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * Four fields are filled in order: android injector from the parent's injector map, then view
   * model factory, analytics and local store from app-level providers. The same instance is
   * returned after being modified in place.
   */
  private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectContactUsFragment((ContactUsFragment) instance);
  }
}
