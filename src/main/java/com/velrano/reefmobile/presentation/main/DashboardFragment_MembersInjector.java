/*
 * Fills a DashboardFragment's injected fields from seven providers, calling get() on each provider
 * once per injectMembers call. The constructor and create only store the providers, and nothing is
 * resolved until injection runs. Base-class members are set through the injector helpers of those
 * base classes: the Android injector through the dagger fragment injector, and analytics and the
 * first local store through the BaseFragment injector. The fragment's own fields are set directly
 * or through the static setters in this class.
 */
package com.velrano.reefmobile.presentation.main;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.usecase.ConsumerUserDataUseCase;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import permissions.PermissionHelper;

public final class DashboardFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider analyticsEventProvider;

  private final javax.inject.Provider androidInjectorProvider;

  private final javax.inject.Provider getConsumerProvider;

  private final javax.inject.Provider iLocalStoreProvider;

  /**
   * This second LocalStore provider is kept apart from iLocalStoreProvider because each feeds a
   * different field. This one feeds localeStore and the other feeds the base-class store, so
   * whether both fields hold the same object depends only on the bindings.
   */
  private final javax.inject.Provider localeStoreProvider;

  private final javax.inject.Provider permissionHelperProvider;

  private final javax.inject.Provider viewModelFactoryProvider;

  public DashboardFragment_MembersInjector(javax.inject.Provider androidInjectorProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider analyticsEventProvider, javax.inject.Provider iLocalStoreProvider, javax.inject.Provider getConsumerProvider, javax.inject.Provider localeStoreProvider, javax.inject.Provider permissionHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.getConsumerProvider = getConsumerProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider androidInjectorProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider analyticsEventProvider, javax.inject.Provider iLocalStoreProvider, javax.inject.Provider getConsumerProvider, javax.inject.Provider localeStoreProvider, javax.inject.Provider permissionHelperProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, getConsumerProvider, localeStoreProvider, permissionHelperProvider);
  }

  /**
   * Untyped entry point required by the raw MembersInjector interface. Passing anything that is
   * not a DashboardFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((DashboardFragment) instance);
  }

  public void injectMembers(DashboardFragment instance) {
    // The order runs from base class to subclass: the dagger fragment base first, then the
    // view-model factory, then the BaseFragment members, then this fragment's own fields. Each
    // get() may return a fresh or a shared instance, depending on the provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) this.analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) this.iLocalStoreProvider.get());
    injectGetConsumer(instance, (ConsumerUserDataUseCase) this.getConsumerProvider.get());
    injectLocaleStore(instance, (LocalStore) this.localeStoreProvider.get());
    injectPermissionHelper(instance, (PermissionHelper) this.permissionHelperProvider.get());
  }

  /**
   * The static setters let other generated code set a single field without building a whole
   * injector. They assign exactly what they are given, null included.
   */
  public static void injectGetConsumer(DashboardFragment instance, ConsumerUserDataUseCase getConsumer) {
    instance.getConsumer = getConsumer;
  }

  public static void injectLocaleStore(DashboardFragment instance, LocalStore localeStore) {
    instance.localeStore = localeStore;
  }

  public static void injectPermissionHelper(DashboardFragment instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
