package com.velrano.reefmobile.presentation.history;

import androidx.lifecycle.t1_2;

import app.analytics.AnalyticsEvent;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import injectors.FieldInjector;

import androidinjection.InjectorDispatcher;

import providers.DependencyProvider;

/**
 * Fills HistoryListFragment's own historyAdapter and the fields declared on its base fragment. The
 * base fields are set through BaseFragment_MembersInjector helpers rather than assigned directly.
 */
public final class HistoryListFragment_MembersInjector implements FieldInjector {
  private final DependencyProvider androidInjectorProvider;

  private final DependencyProvider viewModelFactoryProvider;

  private final DependencyProvider analyticsEventProvider;

  private final DependencyProvider iLocalStoreProvider;

  private final DependencyProvider historyAdapterProvider;

  public HistoryListFragment_MembersInjector(
      DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider,
      DependencyProvider analyticsEventProvider,
      DependencyProvider iLocalStoreProvider,
      DependencyProvider historyAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  /**
   * Each call returns a new injector. All five providers share one parameter type, so a wrong
   * order only shows up as a ClassCastException during injection.
   */
  public static FieldInjector create(
      DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider,
      DependencyProvider analyticsEventProvider,
      DependencyProvider iLocalStoreProvider,
      DependencyProvider historyAdapterProvider) {
    return new HistoryListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, historyAdapterProvider);
  }

  /**
   * Static, so the adapter can be set without building an injector.
   */
  public static void injectHistoryAdapter(HistoryListFragment instance,
      HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a HistoryListFragment throws here, before any field is written.
    injectMembers((HistoryListFragment) instance);
  }

  public void injectMembers(HistoryListFragment instance) {
    // The base-fragment fields are set first and historyAdapter last. Every provider is queried on
    // each call, so repeated injection replaces every field.
    dagger.android.support.b_2.d(instance, (InjectorDispatcher) androidInjectorProvider.get());
    instance.viewModelFactory = (t1_2) viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectHistoryAdapter(instance, (HistoryAdapter) historyAdapterProvider.get());
  }
}
