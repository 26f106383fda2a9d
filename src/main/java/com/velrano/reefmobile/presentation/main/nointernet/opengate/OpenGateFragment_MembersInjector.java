/*
 * Fills the injectable fields of an OpenGateFragment under Dagger's MembersInjector contract. The
 * constructor keeps four providers, and injectMembers pulls one value from each. It writes them
 * into the fragment in a fixed order: the Android injector, the ViewModelProvider.Factory, the
 * TibaGateAccessManager and then the BluetoothPermissionManager. The last two go through public
 * static setters, which can be called without building this object.
 */
package com.velrano.reefmobile.presentation.main.nointernet.opengate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.bluetooth.BluetoothPermissionManager;

import tiba.TibaGateAccessManager;

public final class OpenGateFragment_MembersInjector implements MembersInjector<OpenGateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TibaGateAccessManager> tibaGateAccessManagerProvider;

  private final Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider;

  public OpenGateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tibaGateAccessManagerProvider = tibaGateAccessManagerProvider;
    this.bluetoothPermissionManagerProvider = bluetoothPermissionManagerProvider;
  }

  /**
   * Matches the constructor argument for argument, but returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OpenGateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider,
      Provider<BluetoothPermissionManager> bluetoothPermissionManagerProvider) {
    return new OpenGateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tibaGateAccessManagerProvider, bluetoothPermissionManagerProvider);
  }

  @Override
  public void injectMembers(OpenGateFragment instance) {
    // The base fields are assigned directly here rather than through the DaggerFragment or
    // BaseFragment helpers used by the scanner and map injectors. No analytics or LocalStore
    // values are set for this fragment.
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectTibaGateAccessManager(instance, tibaGateAccessManagerProvider.get());
    injectBluetoothPermissionManager(instance, bluetoothPermissionManagerProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be reachable from this package; a
   * null argument is stored as null.
   */
  public static void injectTibaGateAccessManager(OpenGateFragment instance,
      TibaGateAccessManager tibaGateAccessManager) {
    instance.tibaGateAccessManager = tibaGateAccessManager;
  }

  public static void injectBluetoothPermissionManager(OpenGateFragment instance,
      BluetoothPermissionManager bluetoothPermissionManager) {
    instance.bluetoothPermissionManager = bluetoothPermissionManager;
  }
}
