/*
 * Injects a MyActiveSessionFragment field by field in superclass-first order: the Android injector
 * for the DaggerFragment layer, the view model factory, BaseFragment's analytics event and local
 * store, then the fragment's own map controller and build-variant config. The map controller
 * arrives through a provider of Defaults and is cast on assignment, which ties this injector to
 * whatever object the Defaults binding yields.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import app.map.Defaults;
import app.map.MapController;

import config.BuildVariantConfig;

import javax.inject.Provider;

import app.store.LocalStore;

public final class MyActiveSessionFragment_MembersInjector implements MembersInjector<MyActiveSessionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  /**
   * Typed as a provider of Defaults though named for the map controller; injectMapController
   * narrows the value it returns.
   */
  private final Provider<Defaults> mapControllerProvider;

  private final Provider<BuildVariantConfig> buildVariantConfigProvider;

  public MyActiveSessionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider,
      Provider<LocalStore> iLocalStoreProvider,
      Provider<Defaults> mapControllerProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.buildVariantConfigProvider = buildVariantConfigProvider;
  }

  public static MembersInjector<MyActiveSessionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<Defaults> mapControllerProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider) {
    return new MyActiveSessionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, mapControllerProvider, buildVariantConfigProvider);
  }

  @Override
  public void injectMembers(MyActiveSessionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // The map controller is set before the build-variant config; both run after every inherited
    // field has been assigned.
    injectMapController(instance, mapControllerProvider.get());
    injectBuildVariantConfig(instance, buildVariantConfigProvider.get());
  }

  /**
   * The Defaults value must actually be a MapController, or the cast throws ClassCastException,
   * which leaves the config field unset because its injection comes after this one. A null value
   * passes the cast and is stored as null.
   */
  public static void injectMapController(MyActiveSessionFragment instance, Defaults mapController) {
    instance.mapController = (MapController) mapController;
  }

  /**
   * Plain field assignment with no check; the config object is stored exactly as the provider
   * returned it.
   */
  public static void injectBuildVariantConfig(MyActiveSessionFragment instance,
      BuildVariantConfig buildVariantConfig) {
    instance.buildVariantConfig = buildVariantConfig;
  }
}
