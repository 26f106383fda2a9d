/*
 * Sets the nine injectable fields of a FullScreenMapFragment when Dagger calls injectMembers. Each
 * provider is captured at construction and read exactly once per injection, in declaration order.
 * The first four values go into inherited fields, either through the DaggerFragment and
 * BaseFragment injector helpers or by direct assignment. The remaining five go through this
 * class's static setters: build variant configuration, remote configuration, the summary adapter,
 * the Defaults object stored as mapController, and the location client.
 */
package com.velrano.reefmobile.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import app.map.Defaults;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import config.RemoteConfig;

import app.store.LocalStore;

import config.BuildVariantConfig;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScreenMapFragment_MembersInjector implements MembersInjector<FullScreenMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<BuildVariantConfig> buildVariantConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SummaryAdapter> summaryAdapterProvider;

  /**
   * Supplies the Defaults value that injectMapController stores in the fragment's mapController
   * field.
   */
  private final Provider<Defaults> mapControllerProvider;

  /**
   * This is the Google Play services FusedLocationProviderClient, written by its full name because
   * it is not imported.
   */
  private final Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider;

  public FullScreenMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SummaryAdapter> summaryAdapterProvider, Provider<Defaults> mapControllerProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.buildVariantConfigProvider = buildVariantConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.summaryAdapterProvider = summaryAdapterProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  /**
   * Takes the nine providers in constructor order; none of them is invoked until injectMembers
   * runs.
   */
  public static MembersInjector<FullScreenMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SummaryAdapter> summaryAdapterProvider, Provider<Defaults> mapControllerProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider) {
    return new FullScreenMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, buildVariantConfigProvider, remoteConfigProvider, summaryAdapterProvider, mapControllerProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(FullScreenMapFragment instance) {
    // Base-class fields are set before fragment-specific ones, matching the superclass-first order
    // of the other fragment injectors here.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // Each get may create a new object or return a shared one, depending on the provider's
    // binding. Nothing is cached here, so a second injectMembers call reassigns every field.
    injectBuildVariantConfig(instance, buildVariantConfigProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSummaryAdapter(instance, summaryAdapterProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * Public and static, so a single field can be set on its own, for example in a test, without
   * building the full injector.
   */
  public static void injectBuildVariantConfig(FullScreenMapFragment instance,
      BuildVariantConfig buildVariantConfig) {
    instance.buildVariantConfig = buildVariantConfig;
  }

  public static void injectRemoteConfig(FullScreenMapFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSummaryAdapter(FullScreenMapFragment instance,
      SummaryAdapter summaryAdapter) {
    instance.summaryAdapter = summaryAdapter;
  }

  /**
   * Stores the Defaults value in the fragment's mapController field, the same pairing
   * MapFragment_MembersInjector uses.
   */
  public static void injectMapController(FullScreenMapFragment instance, Defaults mapController) {
    instance.mapController = mapController;
  }

  /**
   * Assigns the client exactly as passed, with no null check.
   */
  public static void injectFusedLocationClient(FullScreenMapFragment instance,
      com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
