/*
 * Fills a MainActivity's injected fields from ten providers, calling get() on each provider once
 * per injectMembers call. The constructor and create only keep the providers. The Android injector
 * comes in through the dagger activity base's injector, the view-model factory is assigned
 * directly, and every other field goes through a static setter declared here. Analytics arrives
 * twice, as a general AnalyticsEvent and as a separate MixPanelAnalyticsEvent, each from its own
 * provider.
 */
package com.velrano.reefmobile.presentation.main;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.analytics.MixPanelAnalyticsEvent;
import app.parking.HeaderProvider;

import config.RemoteConfig;

import app.store.LocalStore;
import app.store.VehicleStore;

import version.AppVersionChecker;

import permissions.PermissionHelper;

public final class MainActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider androidInjectorProvider;

  private final javax.inject.Provider analyticsEventProvider;

  /**
   * Despite its name, this provider supplies a HeaderProvider, and that value is stored in the
   * activity's appSession field.
   */
  private final javax.inject.Provider appSessionProvider;

  private final javax.inject.Provider appVersionCheckerProvider;

  private final javax.inject.Provider localStoreProvider;

  private final javax.inject.Provider mixPanelAnalyticsEventProvider;

  private final javax.inject.Provider permissionHelperProvider;

  private final javax.inject.Provider remoteConfigProvider;

  private final javax.inject.Provider vehicleStoreProvider;

  private final javax.inject.Provider viewModelFactoryProvider;

  /**
   * The parameter order here differs from the field declaration order. create passes its arguments
   * in the same order, so any reordering must change both signatures together, or providers will
   * be stored under the wrong field names.
   */
  public MainActivity_MembersInjector(javax.inject.Provider androidInjectorProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider appSessionProvider, javax.inject.Provider localStoreProvider, javax.inject.Provider vehicleStoreProvider, javax.inject.Provider mixPanelAnalyticsEventProvider, javax.inject.Provider analyticsEventProvider, javax.inject.Provider appVersionCheckerProvider, javax.inject.Provider remoteConfigProvider, javax.inject.Provider permissionHelperProvider) {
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

  public static dagger.MembersInjector create(javax.inject.Provider androidInjectorProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider appSessionProvider, javax.inject.Provider localStoreProvider, javax.inject.Provider vehicleStoreProvider, javax.inject.Provider mixPanelAnalyticsEventProvider, javax.inject.Provider analyticsEventProvider, javax.inject.Provider appVersionCheckerProvider, javax.inject.Provider remoteConfigProvider, javax.inject.Provider permissionHelperProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSessionProvider, localStoreProvider, vehicleStoreProvider, mixPanelAnalyticsEventProvider, analyticsEventProvider, appVersionCheckerProvider, remoteConfigProvider, permissionHelperProvider);
  }

  /**
   * Untyped entry point required by the raw MembersInjector interface. A non-MainActivity argument
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  /**
   * The base injector runs first, then the fields in constructor order. The raw providers are cast
   * at run time, so a binding of the wrong type only fails here, with ClassCastException, and not
   * at compile time.
   */
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    injectAppSession(instance, (HeaderProvider) this.appSessionProvider.get());
    injectLocalStore(instance, (LocalStore) this.localStoreProvider.get());
    injectVehicleStore(instance, (VehicleStore) this.vehicleStoreProvider.get());
    injectMixPanelAnalyticsEvent(instance, (MixPanelAnalyticsEvent) this.mixPanelAnalyticsEventProvider.get());
    injectAnalyticsEvent(instance, (AnalyticsEvent) this.analyticsEventProvider.get());
    injectAppVersionChecker(instance, (AppVersionChecker) this.appVersionCheckerProvider.get());
    injectRemoteConfig(instance, (RemoteConfig) this.remoteConfigProvider.get());
    injectPermissionHelper(instance, (PermissionHelper) this.permissionHelperProvider.get());
  }

  /**
   * Each static setter writes a single field with no null check. Other generated code can call
   * them to inject one dependency without building this injector.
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
