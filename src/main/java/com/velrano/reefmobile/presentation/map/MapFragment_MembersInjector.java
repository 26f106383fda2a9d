/*
 * Populates the nine injectable fields of a MapFragment during Dagger member injection. The
 * constructor captures one provider per field, and injectMembers reads each one exactly once. It
 * sets the inherited members first (the Android injector, view model factory, analytics and
 * LocalStore), then the map-specific ones through static setters. Two separate LocalStore
 * providers are held: one feeds the base-class iLocalStore field and the other the fragment's own
 * localeStore field. Whether the two fields hold the same object depends on how each binding is
 * scoped.
 */
package com.velrano.reefmobile.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import app.map.Defaults;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import config.BuildVariantConfig;

import connectivity.ConnectivityManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Defaults> mapControllerProvider;

  private final Provider<BuildVariantConfig> buildVariantConfigProvider;

  private final Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider;

  /**
   * A second LocalStore provider, separate from iLocalStoreProvider, that feeds only
   * injectLocaleStore.
   */
  private final Provider<LocalStore> localeStoreProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Defaults> mapControllerProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<LocalStore> localeStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.buildVariantConfigProvider = buildVariantConfigProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.localeStoreProvider = localeStoreProvider;
  }

  /**
   * The two LocalStore providers share a type, so passing them in swapped positions would still
   * compile and each would fill the other's field.
   */
  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Defaults> mapControllerProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<LocalStore> localeStoreProvider) {
    return new MapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, connectivityManagerProvider, mapControllerProvider, buildVariantConfigProvider, fusedLocationClientProvider, localeStoreProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Superclass fields come first, and the fragment-specific setters below run afterwards in
    // declared field order.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    // Fills the inherited LocalStore field through the base injector; localeStore is filled
    // separately in the last step.
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectBuildVariantConfig(instance, buildVariantConfigProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    // The last step. If both LocalStore providers return the same scoped instance, iLocalStore and
    // localeStore refer to one object.
    injectLocaleStore(instance, localeStoreProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly and store whatever value is passed,
   * including null.
   */
  public static void injectConnectivityManager(MapFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * The Defaults value is kept in the mapController field, as in
   * FullScreenMapFragment_MembersInjector.
   */
  public static void injectMapController(MapFragment instance, Defaults mapController) {
    instance.mapController = mapController;
  }

  public static void injectBuildVariantConfig(MapFragment instance,
      BuildVariantConfig buildVariantConfig) {
    instance.buildVariantConfig = buildVariantConfig;
  }

  /**
   * Receives the Play services location client, written by its full name because it is not
   * imported.
   */
  public static void injectFusedLocationClient(MapFragment instance,
      com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  /**
   * Sets only the fragment's own localeStore field and leaves the inherited LocalStore field
   * untouched.
   */
  public static void injectLocaleStore(MapFragment instance, LocalStore localeStore) {
    instance.localeStore = localeStore;
  }
}
