/*
 * Injects a MerchandiseSummaryDetailFragment with just the base-fragment fields: the Android
 * injector from the main-activity parent's injectorMap(), then the view-model factory, analytics
 * event and local store from the app component.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMerchandiseSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment;
import app.store.LocalStore;

public final class MerchandiseSummaryDetailFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideMerchandiseSummaryDetailFragment.MerchandiseSummaryDetailFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public MerchandiseSummaryDetailFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // Passing another fragment type throws ClassCastException before any field is touched.
    injectBaseFragment((MerchandiseSummaryDetailFragment) instance);
  }

  private MerchandiseSummaryDetailFragment injectBaseFragment(MerchandiseSummaryDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    // The store comes from the component's repositoryProvider, cast to LocalStore. A value of
    // another type throws ClassCastException after the three earlier fields are set.
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    return instance;
  }
}
