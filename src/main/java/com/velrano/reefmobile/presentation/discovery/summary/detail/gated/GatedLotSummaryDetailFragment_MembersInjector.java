/*
 * Fills a GatedLotSummaryDetailFragment's injected fields from five providers captured when the
 * injector is built, as Dagger's MembersInjector for that type. injectMembers queries each
 * provider once and routes the results to their fields. Fields handled by the DaggerFragment and
 * BaseFragment injectors go through those injectors. The view model factory is assigned directly,
 * and the fragment's own localStore goes through injectLocalStore.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GatedLotSummaryDetailFragment_MembersInjector implements MembersInjector<GatedLotSummaryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Feeds BaseFragment_MembersInjector.injectILocalStore, while localStoreProvider feeds the
   * fragment's own field. The two are resolved separately and may yield different objects.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<LocalStore> localStoreProvider;

  public GatedLotSummaryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.localStoreProvider = localStoreProvider;
  }

  /**
   * Only wraps the providers. No get is called until injectMembers runs.
   */
  public static MembersInjector<GatedLotSummaryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider) {
    return new GatedLotSummaryDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localStoreProvider);
  }

  /**
   * Writes the field directly, so it must stay accessible from this package. It sets this one
   * field without resolving the other providers.
   */
  public static void injectLocalStore(GatedLotSummaryDetailFragment instance,
      LocalStore localStore) {
    instance.localStore = localStore;
  }

  @Override
  public void injectMembers(GatedLotSummaryDetailFragment instance) {
    // Providers are queried in this order. A failure partway through leaves the remaining fields
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }
}
