/*
 * Fills a HelpFragment's injectable fields. The activity component provides the Android injector,
 * set through the Dagger fragment base's members injector. The application component provides the
 * view-model factory plus the base fragment's analytics and local-store fields. inject forwards to
 * a private helper that performs these assignments in place.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideHelpFragment;
import com.velrano.reefmobile.presentation.help.HelpFragment;

public final class HelpFragmentSubcomponentImpl
    implements FragmentBuilderModule_ProvideHelpFragment.HelpFragmentSubcomponent {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public HelpFragmentSubcomponentImpl(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(HelpFragment instance) {
    injectHelpFragment(instance);
  }

  private HelpFragment injectHelpFragment(HelpFragment instance) {
    // Injects the activity's Android injector into the fragment's Dagger base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjectorOfObject());
    // Result cast to ViewModelProvider.Factory; another type throws ClassCastException.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
    // AnalyticsEvent is obtained from viewModelProvider and cast, so a provider of another type
    // fails here.
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (app.analytics.AnalyticsEvent) applicationComponent.viewModelProvider.get());
    // The LocalStore comes from repositoryProvider; each injection calls get() again.
    BaseFragment_MembersInjector.injectILocalStore(instance, (app.store.LocalStore) applicationComponent.repositoryProvider.get());
    return instance;
  }
}
