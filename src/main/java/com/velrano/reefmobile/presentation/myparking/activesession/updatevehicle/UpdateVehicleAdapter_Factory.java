/*
 * Supplies UpdateVehicleAdapter objects, which need no dependencies. create returns one shared
 * factory from a nested holder class, while get builds a new adapter on every call.
 */
package com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle;

import javax.inject.Provider;
public final class UpdateVehicleAdapter_Factory implements Provider {
  @Override
  public UpdateVehicleAdapter get() {
    return newInstance();
  }

  public static UpdateVehicleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateVehicleAdapter newInstance() {
    return new UpdateVehicleAdapter();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final UpdateVehicleAdapter_Factory INSTANCE = new UpdateVehicleAdapter_Factory();

    private InstanceHolder() {}
  }
}
