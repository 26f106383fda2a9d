/*
 * Provides dependency-free BluetoothPermissionViewModel instances. Every get builds a new one,
 * while create always returns one shared factory.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import javax.inject.Provider;

public final class BluetoothPermissionViewModel_Factory implements Provider<BluetoothPermissionViewModel> {
  @Override
  public BluetoothPermissionViewModel get() {
    return newInstance();
  }

  public static BluetoothPermissionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BluetoothPermissionViewModel newInstance() {
    return new BluetoothPermissionViewModel();
  }

  /**
   * Built on the first use of this holder class, so the shared factory is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    private static final BluetoothPermissionViewModel_Factory INSTANCE = new BluetoothPermissionViewModel_Factory();

    private InstanceHolder() {}

    public static BluetoothPermissionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
