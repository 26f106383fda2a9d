/*
 * Sets every injected field of a BluetoothCardConfirmationFragment, implementing Dagger's
 * MembersInjector contract. Five providers are captured once at construction and never replaced.
 * Each injectMembers call asks every one of them for a value and writes it into the fragment.
 * Values for fields handled by the DaggerFragment and BaseFragment injectors go through those
 * injectors, while the view model factory and the gate access manager are written straight into
 * the fragment.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import tiba.TibaGateAccessManager;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BluetoothCardConfirmationFragment_MembersInjector implements MembersInjector<BluetoothCardConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<TibaGateAccessManager> tibaGateAccessManagerProvider;

  public BluetoothCardConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.tibaGateAccessManagerProvider = tibaGateAccessManagerProvider;
  }

  /**
   * Wraps the five providers in a new injector. No provider is called here, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<BluetoothCardConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider) {
    return new BluetoothCardConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, tibaGateAccessManagerProvider);
  }

  /**
   * Writes the field directly, so the fragment's tibaGateAccessManager must stay visible from this
   * package. It can be called on its own to set only this field without touching the others.
   */
  public static void injectTibaGateAccessManager(BluetoothCardConfirmationFragment instance,
      TibaGateAccessManager tibaGateAccessManager) {
    instance.tibaGateAccessManager = tibaGateAccessManager;
  }

  @Override
  public void injectMembers(BluetoothCardConfirmationFragment instance) {
    // Each provider is queried once per call, in this order. If one throws, the fields after it
    // stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectTibaGateAccessManager(instance, tibaGateAccessManagerProvider.get());
  }
}
