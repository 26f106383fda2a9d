/*
 * Sets the injected fields of a BluetoothPermissionFragment from six providers captured at
 * construction, implementing Dagger's MembersInjector. injectMembers queries every provider once
 * per call and writes each result. The Android injector, analytics and iLocalStore values go
 * through the DaggerFragment and BaseFragment injectors. The view model factory is assigned
 * directly, and the permission manager and the fragment's own localStore use the static helpers
 * here. The two LocalStore providers are independent, so the two store fields can hold different
 * objects.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.bluetooth.BluetoothPermissionManager;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BluetoothPermissionFragment_MembersInjector implements MembersInjector<BluetoothPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Feeds BaseFragment_MembersInjector.injectILocalStore. It is distinct from localStoreProvider,
   * which fills this fragment's own field.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public BluetoothPermissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider,
      Provider<LocalStore> localStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.bluetoothPermissionManagerProvider = bluetoothPermissionManagerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  /**
   * Only wraps the providers. Two arguments share the LocalStore type, so their position is the
   * only thing that decides which field each one feeds.
   */
  public static MembersInjector<BluetoothPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider,
      Provider<LocalStore> localStoreProvider) {
    return new BluetoothPermissionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, bluetoothPermissionManagerProvider, localStoreProvider);
  }

  /**
   * Assigns the package-visible field directly. It can be used to set just this dependency on an
   * existing fragment.
   */
  public static void injectBluetoothPermissionManager(BluetoothPermissionFragment instance,
      BluetoothPermissionManager bluetoothPermissionManager) {
    instance.bluetoothPermissionManager = bluetoothPermissionManager;
  }

  public static void injectLocalStore(BluetoothPermissionFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  @Override
  public void injectMembers(BluetoothPermissionFragment instance) {
    // Calls get once per provider per call, in this order. If any provider throws, the fields
    // after it are left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectBluetoothPermissionManager(instance, bluetoothPermissionManagerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }
}
