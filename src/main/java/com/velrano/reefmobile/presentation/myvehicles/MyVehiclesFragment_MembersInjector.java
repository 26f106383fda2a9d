package com.velrano.reefmobile.presentation.myvehicles;

import androidx.lifecycle.t1_2;

import app.analytics.AnalyticsEvent;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import hg.b_2;

import ig.c_2;

import sh.a_2;

/**
 * Fills a MyVehiclesFragment from five values fixed at construction, including the fields it
 * inherits from the base fragment.
 */
public final class MyVehiclesFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelFactoryProvider;

  private final a_2 analyticsEventProvider;

  private final a_2 iLocalStoreProvider;

  private final a_2 adapterProvider;

  public MyVehiclesFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider,
      a_2 analyticsEventProvider, a_2 iLocalStoreProvider,
      a_2 adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.adapterProvider = adapterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider,
      a_2 analyticsEventProvider, a_2 iLocalStoreProvider,
      a_2 adapterProvider) {
    return new MyVehiclesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((MyVehiclesFragment) instance);
  }

  /**
   * Base-class members are set first (injector, view-model factory, analytics, local store), then
   * this fragment's own adapter. The injector is passed through a call rather than a field write,
   * unlike the view-model factory.
   */
  public void injectMembers(MyVehiclesFragment instance) {
    dagger.android.support.b_2.d(instance, (c_2) androidInjectorProvider.get());
    instance.viewModelFactory = (t1_2) viewModelFactoryProvider.get();
    // Uses the base fragment's own setters for the two inherited fields. A supplied value of the
    // wrong type fails at its cast.
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectAdapter(instance, (MyVehiclesAdapter) adapterProvider.get());
  }

  public static void injectAdapter(MyVehiclesFragment instance, MyVehiclesAdapter adapter) {
    instance.adapter = adapter;
  }
}
