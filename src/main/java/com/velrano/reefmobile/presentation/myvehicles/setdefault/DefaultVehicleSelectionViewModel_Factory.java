/*
 * Supplies DefaultVehicleSelectionViewModel instances, which need no injected dependencies. The
 * shared factory returned by create builds a new view model on every get.
 */
package com.velrano.reefmobile.presentation.myvehicles.setdefault;

import javax.inject.Provider;
public final class DefaultVehicleSelectionViewModel_Factory implements Provider {
  @Override
  public DefaultVehicleSelectionViewModel get() {
    return newInstance();
  }

  public static DefaultVehicleSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultVehicleSelectionViewModel newInstance() {
    return new DefaultVehicleSelectionViewModel();
  }

  /**
   * Lazy holder: INSTANCE is created when create is first called, and JVM class initialization
   * guarantees that happens once even across threads.
   */
  public static final class InstanceHolder {
    private static final DefaultVehicleSelectionViewModel_Factory INSTANCE = new DefaultVehicleSelectionViewModel_Factory();

    private InstanceHolder() {}
  }
}
