/*
 * Supplies GatedLotViewModel instances built around a LocalStore. Each get resolves the stored
 * provider once and constructs a new view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import app.store.LocalStore;

import javax.inject.Provider;

public final class GatedLotViewModel_Factory implements Provider<GatedLotViewModel> {
  private final Provider<LocalStore> localStoreProvider;

  public GatedLotViewModel_Factory(Provider<LocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public GatedLotViewModel get() {
    return newInstance(localStoreProvider.get());
  }

  public static GatedLotViewModel_Factory create(Provider<LocalStore> localStoreProvider) {
    return new GatedLotViewModel_Factory(localStoreProvider);
  }

  /**
   * Skips the provider and builds the view model from a LocalStore the caller already has.
   */
  public static GatedLotViewModel newInstance(LocalStore localStore) {
    return new GatedLotViewModel(localStore);
  }
}
