package com.velrano.reefmobile.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import analytics.MixPanelAnalyticsEvent;
import app.parking.HeaderProvider;

import config.RemoteConfig;

import app.store.LocalStore;
import app.store.VehicleStore;

import version.AppVersionChecker;

import permissions.PermissionHelper;

/**
 * Fills the injectable fields of a MainActivity. Each injectMembers call asks every provider for a
 * value again.
 */
public final class MainActivity_MembersInjector implements hg.b_2 {
  private final sh.a_2 androidInjectorProvider;

  private final sh.a_2 analyticsEventProvider;

  private final sh.a_2 appSessionProvider;

  private final sh.a_2 appVersionCheckerProvider;

  private final sh.a_2 localStoreProvider;

  private final sh.a_2 mixPanelAnalyticsEventProvider;

  private final sh.a_2 permissionHelperProvider;

  private final sh.a_2 remoteConfigProvider;

  private final sh.a_2 vehicleStoreProvider;

  private final sh.a_2 viewModelFactoryProvider;

  /**
   * Parameters are positional and all share one raw type, so a swapped pair still compiles. It
   * fails only at a cast in injectMembers, or not at all if the target types match. create must
   * pass the providers in this same order.
   */
  public MainActivity_MembersInjector(sh.a_2 androidInjectorProvider, sh.a_2 viewModelFactoryProvider, sh.a_2 appSessionProvider, sh.a_2 localStoreProvider, sh.a_2 vehicleStoreProvider, sh.a_2 mixPanelAnalyticsEventProvider, sh.a_2 analyticsEventProvider, sh.a_2 appVersionCheckerProvider, sh.a_2 remoteConfigProvider, sh.a_2 permissionHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.localStoreProvider = localStoreProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.mixPanelAnalyticsEventProvider = mixPanelAnalyticsEventProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static hg.b_2 create(sh.a_2 androidInjectorProvider, sh.a_2 viewModelFactoryProvider, sh.a_2 appSessionProvider, sh.a_2 localStoreProvider, sh.a_2 vehicleStoreProvider, sh.a_2 mixPanelAnalyticsEventProvider, sh.a_2 analyticsEventProvider, sh.a_2 appVersionCheckerProvider, sh.a_2 remoteConfigProvider, sh.a_2 permissionHelperProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSessionProvider, localStoreProvider, vehicleStoreProvider, mixPanelAnalyticsEventProvider, analyticsEventProvider, appVersionCheckerProvider, remoteConfigProvider, permissionHelperProvider);
  }

  /**
   * Untyped entry point. A non-MainActivity argument throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // The android injector and viewModelFactory go first, then this class's own fields, in
    // parameter order.
    dagger.android.support.b_2.b(instance, (ig.c_2) this.androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    // The field named appSession is filled with a HeaderProvider.
    injectAppSession(instance, (HeaderProvider) this.appSessionProvider.get());
    injectLocalStore(instance, (LocalStore) this.localStoreProvider.get());
    injectVehicleStore(instance, (VehicleStore) this.vehicleStoreProvider.get());
    // Two separate analytics providers feed two fields, one MixPanelAnalyticsEvent and one
    // AnalyticsEvent. Neither replaces the other.
    injectMixPanelAnalyticsEvent(instance, (MixPanelAnalyticsEvent) this.mixPanelAnalyticsEventProvider.get());
    injectAnalyticsEvent(instance, (AnalyticsEvent) this.analyticsEventProvider.get());
    injectAppVersionChecker(instance, (AppVersionChecker) this.appVersionCheckerProvider.get());
    injectRemoteConfig(instance, (RemoteConfig) this.remoteConfigProvider.get());
    injectPermissionHelper(instance, (PermissionHelper) this.permissionHelperProvider.get());
  }

  /**
   * Static setters let a field be set on its own without building this injector.
   */
  public static void injectAnalyticsEvent(MainActivity instance, AnalyticsEvent analyticsEvent) {
    instance.analyticsEvent = analyticsEvent;
  }

  public static void injectAppSession(MainActivity instance, HeaderProvider appSession) {
    instance.appSession = appSession;
  }

  public static void injectAppVersionChecker(MainActivity instance, AppVersionChecker appVersionChecker) {
    instance.appVersionChecker = appVersionChecker;
  }

  public static void injectLocalStore(MainActivity instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectMixPanelAnalyticsEvent(MainActivity instance, MixPanelAnalyticsEvent mixPanelAnalyticsEvent) {
    instance.mixPanelAnalyticsEvent = mixPanelAnalyticsEvent;
  }

  public static void injectPermissionHelper(MainActivity instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectVehicleStore(MainActivity instance, VehicleStore vehicleStore) {
    instance.vehicleStore = vehicleStore;
  }
}
