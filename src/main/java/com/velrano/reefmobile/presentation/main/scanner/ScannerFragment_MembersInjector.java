/*
 * Injects the six dependencies a ScannerFragment needs when Dagger runs its MembersInjector. Each
 * provider is held from construction and read once per injectMembers call, so the fragment gets
 * whatever instance the provider yields at that moment. Inherited fields come first: the Android
 * injector goes through DaggerFragment_MembersInjector, the view model factory is assigned
 * directly, and the analytics and LocalStore fields go through BaseFragment_MembersInjector. The
 * CodeScannerManager and ConnectivityManager follow through this class's own static setters.
 */
package com.velrano.reefmobile.presentation.main.scanner;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import barcode.CodeScannerManager;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import connectivity.ConnectivityManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<CodeScannerManager> codeScannerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<CodeScannerManager> codeScannerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.codeScannerManagerProvider = codeScannerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * The component uses this to obtain the injector. It only wraps the six providers and calls none
   * of them, so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<ScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<CodeScannerManager> codeScannerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ScannerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, codeScannerManagerProvider, connectivityManagerProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Delegating to the superclass injectors keeps the base-class field assignments in one place,
    // and the map fragment injectors in this code share that place.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectCodeScannerManager(instance, codeScannerManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * Static, so it can be called without an instance of this injector; it assigns the argument as
   * given, with no null check.
   */
  public static void injectCodeScannerManager(ScannerFragment instance,
      CodeScannerManager codeScannerManager) {
    instance.codeScannerManager = codeScannerManager;
  }

  public static void injectConnectivityManager(ScannerFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
