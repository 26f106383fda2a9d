/*
 * Fills the injectable fields of a TransactionsMonthFragment from five providers stored at
 * construction. injectMembers pulls one value per provider: the Android injector goes through the
 * support fragment injector, viewModelFactory is written directly, analytics and local store go
 * through the base fragment injector, and the month adapter goes through injectAdapter. Values are
 * fetched again on each injection, so sharing between fragments follows the providers' scoping.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction;

import app.analytics.AnalyticsEvent;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsMonthAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.store.LocalStore;

public final class TransactionsMonthFragment_MembersInjector implements MembersInjector<TransactionsMonthFragment> {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider adapterProvider;

  public TransactionsMonthFragment_MembersInjector(Provider androidInjectorProvider,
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
  public void injectMembers(TransactionsMonthFragment instance) {
    // Each cast fails with ClassCastException if a provider returns an object of another type.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector)androidInjectorProvider.get());
    // Unlike the other fields, this one is set directly and needs no helper.
    instance.viewModelFactory = (ViewModelProvider.Factory)viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent)analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore)iLocalStoreProvider.get());
    injectAdapter(instance, (TransactionsMonthAdapter)adapterProvider.get());
  }

  /**
   * Arguments are stored in the same order as the constructor's parameters, so swapping two
   * providers would mis-wire fields of the same raw Provider type.
   */
  public static MembersInjector create(Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider, Provider iLocalStoreProvider,
      Provider adapterProvider) {
    return new TransactionsMonthFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
  }

  /**
   * Replaces the fragment's adapter with whatever is passed, null included, and is callable
   * without an injector instance.
   */
  public static void injectAdapter(TransactionsMonthFragment instance,
      TransactionsMonthAdapter adapter) {
    instance.adapter = adapter;
  }
}
