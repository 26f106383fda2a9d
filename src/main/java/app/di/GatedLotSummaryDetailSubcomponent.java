/*
 * Injects a GatedLotSummaryDetailFragment through three kinds of members injectors. The Dagger
 * fragment base receives the activity's Android injector, and the base fragment receives analytics
 * and local-store fields. The fragment's own localStore field receives a LocalStore as well. Every
 * value other than the Android injector is pulled from application-component providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment_MembersInjector;

public final class GatedLotSummaryDetailSubcomponent
    implements FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment.GatedLotSummaryDetailFragmentSubcomponent {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public GatedLotSummaryDetailSubcomponent(
      AppComponent applicationComponent, MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(GatedLotSummaryDetailFragment instance) {
    injectGatedLotSummaryDetailFragment(instance);
  }

  private GatedLotSummaryDetailFragment injectGatedLotSummaryDetailFragment(
      GatedLotSummaryDetailFragment instance) {
    // Injects the activity's Android injector into the fragment's Dagger base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjectorOfObject());
    // Cast to ViewModelProvider.Factory on each injection; another type throws ClassCastException.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
    // The AnalyticsEvent comes from the provider named viewModelProvider and is cast, so a
    // mismatched type fails at injection time.
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (app.analytics.AnalyticsEvent) applicationComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (app.store.LocalStore) applicationComponent.repositoryProvider.get());
    // repositoryProvider.get() is called a second time for this field, so whether it matches the
    // base-class store depends on that provider's scoping, not on this code.
    GatedLotSummaryDetailFragment_MembersInjector.injectLocalStore(instance, (app.store.LocalStore) applicationComponent.repositoryProvider.get());
    return instance;
  }
}
