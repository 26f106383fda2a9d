/*
 * Creates ActiveSessionViewModel objects from three dependencies: a vehicle store, a merchandise
 * repository and a local store. get queries each held provider once, in that order, and
 * newInstance passes the values positionally to the constructor, so every call produces a new view
 * model built from whatever the providers currently return.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import app.store.LocalStore;
import app.store.VehicleStore;

import app.data.MerchandiseRepository;

import javax.inject.Provider;

public final class ActiveSessionViewModel_Factory implements Provider<ActiveSessionViewModel> {
  private final Provider<VehicleStore> vehicleStoreProvider;

  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  private final Provider<LocalStore> localStoreProvider;

  public ActiveSessionViewModel_Factory(Provider<VehicleStore> vehicleStoreProvider,
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<LocalStore> localStoreProvider) {
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ActiveSessionViewModel get() {
    // Providers are read left to right; if the repository provider throws, the vehicle store
    // already obtained is discarded and no view model is created.
    return newInstance(vehicleStoreProvider.get(), merchandiseRepositoryProvider.get(), localStoreProvider.get());
  }

  public static ActiveSessionViewModel_Factory create(
      Provider<VehicleStore> vehicleStoreProvider,
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<LocalStore> localStoreProvider) {
    return new ActiveSessionViewModel_Factory(vehicleStoreProvider, merchandiseRepositoryProvider, localStoreProvider);
  }

  public static ActiveSessionViewModel newInstance(VehicleStore vehicleStore,
      MerchandiseRepository merchandiseRepository, LocalStore localStore) {
    return new ActiveSessionViewModel(vehicleStore, merchandiseRepository, localStore);
  }
}
