/*
 * Supplies GatedLotAddCardViewModel, which takes no constructor arguments. Each get returns a
 * fresh view model, and create reuses a single factory.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import javax.inject.Provider;

public final class GatedLotAddCardViewModel_Factory implements Provider<GatedLotAddCardViewModel> {
  @Override
  public GatedLotAddCardViewModel get() {
    return newInstance();
  }

  public static GatedLotAddCardViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GatedLotAddCardViewModel newInstance() {
    return new GatedLotAddCardViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Class-loading rules make this run once, on the first access to the holder.
     */
    private static final GatedLotAddCardViewModel_Factory INSTANCE = new GatedLotAddCardViewModel_Factory();

    private InstanceHolder() {}

    public static GatedLotAddCardViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
