/*
 * Writes dependencies into the fields of an existing SettingsFragment. The injector keeps seven
 * Dagger providers, and injectMembers asks each for a value in a fixed order. It fills the Dagger
 * fragment and base fragment fields first, then the fragment's own localStore,
 * bluetoothPermissionManager and permissionHelper. The static inject helpers do the subclass
 * writes and need no injector instance, so a fragment can also be filled field by field.
 */
package com.velrano.reefmobile.presentation.settings;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import permissions.PermissionHelper;

import app.analytics.AnalyticsEvent;

import app.bluetooth.BluetoothPermissionManager;

import javax.inject.Provider;
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Both this and localStoreProvider yield a LocalStore but are separate: this one feeds the
   * base-fragment field, the other the fragment's own localStore.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider;

  /**
   * Typed PermissionHelper here, whereas the location permission fragment injects a
   * PermissionRequester under the same field name.
   */
  private final Provider<PermissionHelper> permissionHelperProvider;

  public SettingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.bluetoothPermissionManagerProvider = bluetoothPermissionManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localStoreProvider, bluetoothPermissionManagerProvider, permissionHelperProvider);
  }

  /**
   * Calls get() once per provider per call, in field order; if any provider throws, the fields
   * after it stay unassigned. Calling it again overwrites every field with the results of new
   * get() calls.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Direct assignment, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectBluetoothPermissionManager(instance, bluetoothPermissionManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Dereferences instance, so a null fragment throws NullPointerException.
   */
  public static void injectLocalStore(SettingsFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  /**
   * Stores the manager as given, with no null check.
   */
  public static void injectBluetoothPermissionManager(SettingsFragment instance,
      BluetoothPermissionManager bluetoothPermissionManager) {
    instance.bluetoothPermissionManager = bluetoothPermissionManager;
  }

  public static void injectPermissionHelper(SettingsFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
