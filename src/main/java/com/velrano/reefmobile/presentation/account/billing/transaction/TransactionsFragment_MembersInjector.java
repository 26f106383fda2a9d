/*
 * Fills the injectable fields of a TransactionsFragment from five providers captured at
 * construction. injectMembers takes one value from each provider and writes it: the Android
 * injector through the support fragment injector, viewModelFactory directly, analytics and local
 * store through the base fragment injector's helpers, and the adapter through injectAdapter.
 * Providers are read on every call, so whether fragments share instances depends on how each
 * provider is scoped.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction;

import app.analytics.AnalyticsEvent;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.store.LocalStore;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider adapterProvider;

  public TransactionsFragment_MembersInjector(Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider, Provider iLocalStoreProvider,
      Provider adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // Each provider's value is cast to the expected type, and a mismatch throws ClassCastException
    // here rather than later in the fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector)androidInjectorProvider.get());
    // This field is assigned directly instead of through a helper.
    instance.viewModelFactory = (ViewModelProvider.Factory)viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent)analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore)iLocalStoreProvider.get());
    injectAdapter(instance, (TransactionsAdapter)adapterProvider.get());
  }

  /**
   * Returns the raw MembersInjector type, and the provider order must match the constructor's.
   */
  public static MembersInjector create(Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider, Provider iLocalStoreProvider,
      Provider adapterProvider) {
    return new TransactionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
  }

  /**
   * Static and provider-free, so it can set the adapter on a fragment without an injector
   * instance; it overwrites any earlier adapter.
   */
  public static void injectAdapter(TransactionsFragment instance,
      TransactionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
