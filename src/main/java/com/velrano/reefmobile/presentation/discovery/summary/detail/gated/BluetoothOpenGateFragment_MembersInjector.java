/*
 * Sets the injected fields of a BluetoothOpenGateFragment from seven providers held since
 * construction, as Dagger's MembersInjector for that fragment. injectMembers queries each provider
 * once per call and writes the result. Fields handled by the DaggerFragment and BaseFragment
 * injectors go through those injectors, and the fragment's own fields go through the static
 * helpers below. Two separate LocalStore providers are kept, one for each store field, so the two
 * fields may receive the same object or different ones depending on the providers supplied.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import tiba.TibaGateAccessManager;
import tiba.TibaTokenHelper;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BluetoothOpenGateFragment_MembersInjector implements MembersInjector<BluetoothOpenGateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Feeds the field set by BaseFragment_MembersInjector.injectILocalStore. It is kept apart from
   * localStoreProvider even though both yield LocalStore.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  /**
   * Feeds this fragment's own localStore field through injectLocalStore.
   */
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<TibaGateAccessManager> tibaGateAccessManagerProvider;

  private final Provider<TibaTokenHelper> tibaTokenHelperProvider;

  public BluetoothOpenGateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider,
      Provider<TibaTokenHelper> tibaTokenHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.tibaGateAccessManagerProvider = tibaGateAccessManagerProvider;
    this.tibaTokenHelperProvider = tibaTokenHelperProvider;
  }

  /**
   * Builds an injector without calling any provider. The two LocalStore arguments have the same
   * type, so swapping them still compiles but changes which field each one fills.
   */
  public static MembersInjector<BluetoothOpenGateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider,
      Provider<TibaTokenHelper> tibaTokenHelperProvider) {
    return new BluetoothOpenGateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localStoreProvider, tibaGateAccessManagerProvider, tibaTokenHelperProvider);
  }

  public static void injectLocalStore(BluetoothOpenGateFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectTibaGateAccessManager(BluetoothOpenGateFragment instance,
      TibaGateAccessManager tibaGateAccessManager) {
    instance.tibaGateAccessManager = tibaGateAccessManager;
  }

  /**
   * Like the other static helpers, it assigns a package-visible field directly. It can set this
   * one dependency without running the full injection.
   */
  public static void injectTibaTokenHelper(BluetoothOpenGateFragment instance,
      TibaTokenHelper tibaTokenHelper) {
    instance.tibaTokenHelper = tibaTokenHelper;
  }

  @Override
  public void injectMembers(BluetoothOpenGateFragment instance) {
    // Queries the seven providers once each, in this order. An exception from one leaves every
    // later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectTibaGateAccessManager(instance, tibaGateAccessManagerProvider.get());
    injectTibaTokenHelper(instance, tibaTokenHelperProvider.get());
  }
}
