package com.velrano.reefmobile.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.usecase.ConsumerUserDataUseCase;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import permissions.PermissionHelper;

/**
 * Fills the injectable fields of a DashboardFragment. Each injectMembers call asks every provider
 * for a value again.
 */
public final class DashboardFragment_MembersInjector implements hg.b_2 {
  private final sh.a_2 analyticsEventProvider;

  private final sh.a_2 androidInjectorProvider;

  private final sh.a_2 getConsumerProvider;

  private final sh.a_2 iLocalStoreProvider;

  private final sh.a_2 localeStoreProvider;

  private final sh.a_2 permissionHelperProvider;

  private final sh.a_2 viewModelFactoryProvider;

  public DashboardFragment_MembersInjector(sh.a_2 androidInjectorProvider, sh.a_2 viewModelFactoryProvider, sh.a_2 analyticsEventProvider, sh.a_2 iLocalStoreProvider, sh.a_2 getConsumerProvider, sh.a_2 localeStoreProvider, sh.a_2 permissionHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.getConsumerProvider = getConsumerProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static hg.b_2 create(sh.a_2 androidInjectorProvider, sh.a_2 viewModelFactoryProvider, sh.a_2 analyticsEventProvider, sh.a_2 iLocalStoreProvider, sh.a_2 getConsumerProvider, sh.a_2 localeStoreProvider, sh.a_2 permissionHelperProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, getConsumerProvider, localeStoreProvider, permissionHelperProvider);
  }

  /**
   * Untyped entry point. A non-DashboardFragment argument throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((DashboardFragment) instance);
  }

  public void injectMembers(DashboardFragment instance) {
    // The android injector and base-class fields are set before this class's own fields. Keep that
    // order when adding fields.
    dagger.android.support.b_2.d(instance, (ig.c_2) this.androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) this.analyticsEventProvider.get());
    // This store and the one on the localeStore line are both typed LocalStore but come from
    // separate providers. Whether they are the same object depends on the bindings.
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) this.iLocalStoreProvider.get());
    injectGetConsumer(instance, (ConsumerUserDataUseCase) this.getConsumerProvider.get());
    injectLocaleStore(instance, (LocalStore) this.localeStoreProvider.get());
    injectPermissionHelper(instance, (PermissionHelper) this.permissionHelperProvider.get());
  }

  /**
   * Static setters let another injector set just this one field, as this class does with
   * BaseFragment_MembersInjector.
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
