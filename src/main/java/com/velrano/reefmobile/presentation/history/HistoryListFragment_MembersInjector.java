/*
 * Assigns the five injected fields of a HistoryListFragment. Three go through the static setters
 * of DaggerFragment_MembersInjector and BaseFragment_MembersInjector, the viewModelFactory field
 * is set directly, and historyAdapter goes through injectHistoryAdapter. Each injectMembers call
 * asks all five providers for values, in constructor order.
 */
package com.velrano.reefmobile.presentation.history;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
public final class HistoryListFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider historyAdapterProvider;

  /**
   * Provider order must match the casts in injectMembers. Every provider is raw-typed, so a wrong
   * order compiles and fails at runtime with ClassCastException.
   */
  public HistoryListFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider historyAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider historyAdapterProvider) {
    return new HistoryListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, historyAdapterProvider);
  }

  public static void injectHistoryAdapter(HistoryListFragment instance,
      HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridge for callers typed as plain MembersInjector; the cast rejects any other object type
    // with ClassCastException.
    injectMembers((HistoryListFragment) instance);
  }

  public void injectMembers(HistoryListFragment instance) {
    // These casts are the only type checks on the raw providers. A mismatch throws partway
    // through, so fields set earlier in this method stay assigned and later ones stay untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectHistoryAdapter(instance, (HistoryAdapter) historyAdapterProvider.get());
  }
}
