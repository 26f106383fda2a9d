/*
 * Injects a GatedLotFragment's fields as its Dagger MembersInjector, holding six providers from
 * construction onward. Each injectMembers call queries every provider once. Fields handled by the
 * DaggerFragment and BaseFragment injectors are set through those injectors, and the view model
 * factory is written directly. The BluetoothPermissionManager and the fragment's own localStore go
 * through the static helpers below. The providers behind the two store fields are separate, so
 * they can supply different LocalStore objects.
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

public final class GatedLotFragment_MembersInjector implements MembersInjector<GatedLotFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider;

  /**
   * Fills GatedLotFragment's own localStore. The store handled by BaseFragment_MembersInjector
   * comes from iLocalStoreProvider instead.
   */
  private final Provider<LocalStore> localStoreProvider;

  public GatedLotFragment_MembersInjector(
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
   * Creates the injector without resolving anything. The fourth and sixth arguments share the
   * LocalStore type and are told apart only by their position.
   */
  public static MembersInjector<GatedLotFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider,
      Provider<LocalStore> localStoreProvider) {
    return new GatedLotFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, bluetoothPermissionManagerProvider, localStoreProvider);
  }

  public static void injectBluetoothPermissionManager(GatedLotFragment instance,
      BluetoothPermissionManager bluetoothPermissionManager) {
    instance.bluetoothPermissionManager = bluetoothPermissionManager;
  }

  /**
   * Writes the field directly, so localStore must remain visible from this package. It lets one
   * dependency be set without the rest.
   */
  public static void injectLocalStore(GatedLotFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  @Override
  public void injectMembers(GatedLotFragment instance) {
    // Every provider is called once here, in this order. An exception stops injection and leaves
    // the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectBluetoothPermissionManager(instance, bluetoothPermissionManagerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }
}
