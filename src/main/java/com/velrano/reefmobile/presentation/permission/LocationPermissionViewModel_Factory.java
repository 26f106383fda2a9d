/*
 * Provides LocationPermissionViewModel instances: create returns one shared, stateless factory
 * from InstanceHolder, and each get() builds a new view model via newInstance.
 */
package com.velrano.reefmobile.presentation.permission;

import javax.inject.Provider;
public final class LocationPermissionViewModel_Factory implements Provider<LocationPermissionViewModel> {
  @Override
  public LocationPermissionViewModel get() {
    return newInstance();
  }

  public static LocationPermissionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocationPermissionViewModel newInstance() {
    return new LocationPermissionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by the JVM when InstanceHolder is first used, so all create() calls return
     * this object.
     */
    private static final LocationPermissionViewModel_Factory INSTANCE = new LocationPermissionViewModel_Factory();

    private InstanceHolder() {}

    public static LocationPermissionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
