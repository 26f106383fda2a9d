/*
 * Supplies GatedLotSharedViewModel, which has no dependencies. get makes a new instance each time,
 * and create always yields the same factory object.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import javax.inject.Provider;

public final class GatedLotSharedViewModel_Factory implements Provider<GatedLotSharedViewModel> {
  @Override
  public GatedLotSharedViewModel get() {
    return newInstance();
  }

  public static GatedLotSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GatedLotSharedViewModel newInstance() {
    return new GatedLotSharedViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, lazily, the first time InstanceHolder is reached through create or
     * getInstance.
     */
    private static final GatedLotSharedViewModel_Factory INSTANCE = new GatedLotSharedViewModel_Factory();

    private InstanceHolder() {}

    public static GatedLotSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
