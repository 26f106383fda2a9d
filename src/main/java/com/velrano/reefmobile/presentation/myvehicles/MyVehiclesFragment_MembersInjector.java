/*
 * Injects five dependencies into a MyVehiclesFragment: the Android injector, the view-model
 * factory, an analytics event object, a local store and the list adapter. The view-model factory
 * is written straight to its field, and the adapter goes through this class's injectAdapter. The
 * Android injector, analytics and local store are handed to static helpers of
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. Providers are fixed at
 * construction and read again on each injectMembers call.
 */
package com.velrano.reefmobile.presentation.myvehicles;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
public final class MyVehiclesFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider adapterProvider;

  public MyVehiclesFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider, Provider iLocalStoreProvider,
      Provider adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider, Provider iLocalStoreProvider,
      Provider adapterProvider) {
    return new MyVehiclesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
  }

  /**
   * Untyped interface entry. Anything other than a MyVehiclesFragment fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyVehiclesFragment) instance);
  }

  public void injectMembers(MyVehiclesFragment instance) {
    // Assignments run in this order. A provider that throws leaves the assignments above it in
    // place and the rest unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    // Analytics and local store go through BaseFragment_MembersInjector instead of direct field
    // writes, so whatever that helper does on assignment applies here too.
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectAdapter(instance, (MyVehiclesAdapter) adapterProvider.get());
  }

  /**
   * Public static, so the adapter alone can be set without the other members.
   */
  public static void injectAdapter(MyVehiclesFragment instance, MyVehiclesAdapter adapter) {
    instance.adapter = adapter;
  }
}
