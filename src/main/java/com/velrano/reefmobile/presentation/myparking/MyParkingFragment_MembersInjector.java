/*
 * Populates a MyParkingFragment's dependencies after the fragment exists. injectMembers works up
 * the class chain first: the Android injector held by the DaggerFragment layer, then the view
 * model factory, then the analytics event and local store that BaseFragment declares, and finally
 * the fragment's own adapter and notification helper. Each of the six providers is read once per
 * injectMembers call, and any exception from one stops the fields after it from being set.
 */
package com.velrano.reefmobile.presentation.myparking;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import notification.NotificationHelper;

import javax.inject.Provider;

import app.store.LocalStore;

public final class MyParkingFragment_MembersInjector implements MembersInjector<MyParkingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<MyParkingAdapter> adapterProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public MyParkingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<MyParkingAdapter> adapterProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.adapterProvider = adapterProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Static entry point that only forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<MyParkingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<MyParkingAdapter> adapterProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new MyParkingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(MyParkingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory is written straight to the field rather than through a helper method,
    // so that field has to be reachable from this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // When the adapter provider is a MyParkingAdapter_Factory, the adapter arrives here with its
    // timers and local store already set by that factory's get.
    injectAdapter(instance, adapterProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Being static, it can set this one field on an existing fragment without an injector instance,
   * as injectMembers does above; the value is stored without any null check.
   */
  public static void injectAdapter(MyParkingFragment instance, MyParkingAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNotificationHelper(MyParkingFragment instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
