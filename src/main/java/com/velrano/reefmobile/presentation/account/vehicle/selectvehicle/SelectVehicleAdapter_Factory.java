/*
 * Supplies SelectVehicleAdapter objects, which need no dependencies. create returns one shared
 * factory kept in InstanceHolder, while get and newInstance construct a new adapter on every call.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle;

import javax.inject.Provider;
public final class SelectVehicleAdapter_Factory implements Provider {
  @Override
  public SelectVehicleAdapter get() {
    return newInstance();
  }

  public static SelectVehicleAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SelectVehicleAdapter newInstance() {
    return new SelectVehicleAdapter();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialised, which happens on the first
   * getInstance call, so the shared factory exists only once create has been used.
   */
  public static final class InstanceHolder {
    private static final SelectVehicleAdapter_Factory INSTANCE = new SelectVehicleAdapter_Factory();

    private InstanceHolder() {
    }

    public static SelectVehicleAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
