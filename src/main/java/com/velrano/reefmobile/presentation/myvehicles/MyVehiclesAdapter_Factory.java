/*
 * Supplies MyVehiclesAdapter objects with no dependencies. create returns one shared factory, and
 * each get call constructs a fresh adapter.
 */
package com.velrano.reefmobile.presentation.myvehicles;

import javax.inject.Provider;
public final class MyVehiclesAdapter_Factory implements Provider {
  @Override
  public MyVehiclesAdapter get() {
    return newInstance();
  }

  public static MyVehiclesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyVehiclesAdapter newInstance() {
    return new MyVehiclesAdapter();
  }

  /**
   * Holder class keeps the factory lazy: it is built on the first create call and reused by every
   * later one.
   */
  public static final class InstanceHolder {
    private static final MyVehiclesAdapter_Factory INSTANCE = new MyVehiclesAdapter_Factory();

    private InstanceHolder() {}
  }
}
