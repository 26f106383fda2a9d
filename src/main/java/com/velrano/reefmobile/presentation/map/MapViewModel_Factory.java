/*
 * Supplies new MapViewModel objects for Dagger; the view model has no dependencies, so one factory
 * instance is shared.
 */
package com.velrano.reefmobile.presentation.map;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Provider<MapViewModel> {
  @Override
  public MapViewModel get() {
    return newInstance();
  }

  public static MapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapViewModel newInstance() {
    return new MapViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so create returns the same factory every time.
     */
    private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

    private InstanceHolder() {}
  }
}
