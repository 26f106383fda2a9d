/*
 * Builds MapSharedViewModel instances for Dagger from three dependencies: a MerchandiseRepository,
 * a ParkingListUseCase and a ConnectivityManager. The constructor stores one provider for each.
 * get reads all three and hands them to newInstance, which passes them to the view model
 * constructor in that same order.
 */
package com.velrano.reefmobile.presentation.map;

import app.di2.ParkingListUseCase;

import connectivity.ConnectivityManager;

import app.data.MerchandiseRepository;

import javax.inject.Provider;

public final class MapSharedViewModel_Factory implements Provider<MapSharedViewModel> {
  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  private final Provider<ParkingListUseCase> getActiveSessionsIdProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MapSharedViewModel_Factory(Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ParkingListUseCase> getActiveSessionsIdProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    this.getActiveSessionsIdProvider = getActiveSessionsIdProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MapSharedViewModel get() {
    // The providers are read left to right on every call. Each call yields a fresh view model,
    // while whether its dependencies are shared depends on each provider's scope.
    return newInstance(merchandiseRepositoryProvider.get(), getActiveSessionsIdProvider.get(), connectivityManagerProvider.get());
  }

  public static MapSharedViewModel_Factory create(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ParkingListUseCase> getActiveSessionsIdProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MapSharedViewModel_Factory(merchandiseRepositoryProvider, getActiveSessionsIdProvider, connectivityManagerProvider);
  }

  /**
   * Direct builder for callers that already hold the three dependencies, bypassing the providers.
   */
  public static MapSharedViewModel newInstance(MerchandiseRepository merchandiseRepository,
      ParkingListUseCase getActiveSessionsId, ConnectivityManager connectivityManager) {
    return new MapSharedViewModel(merchandiseRepository, getActiveSessionsId, connectivityManager);
  }
}
