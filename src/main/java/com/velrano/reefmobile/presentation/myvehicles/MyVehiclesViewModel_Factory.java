/*
 * Creates MyVehiclesViewModel instances from a local store, a vehicle store, a
 * ConsumerUserDataUseCase, and a VehicleDataUseCase kept under the deleteVehicle name. Each get
 * call reads all four providers and builds a new view model through newInstance.
 */
package com.velrano.reefmobile.presentation.myvehicles;

import app.usecase.ConsumerUserDataUseCase;
import app.usecase.VehicleDataUseCase;

import app.store.LocalStore;
import app.store.VehicleStore;

import javax.inject.Provider;
public final class MyVehiclesViewModel_Factory implements Provider {
  private final Provider localStoreProvider;

  private final Provider vehicleStoreProvider;

  private final Provider getConsumerProvider;

  private final Provider deleteVehicleProvider;

  public MyVehiclesViewModel_Factory(Provider localStoreProvider,
      Provider vehicleStoreProvider,
      Provider getConsumerProvider,
      Provider deleteVehicleProvider) {
    this.localStoreProvider = localStoreProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.getConsumerProvider = getConsumerProvider;
    this.deleteVehicleProvider = deleteVehicleProvider;
  }

  @Override
  public MyVehiclesViewModel get() {
    return newInstance((LocalStore) localStoreProvider.get(), (VehicleStore) vehicleStoreProvider.get(), (ConsumerUserDataUseCase) getConsumerProvider.get(), (VehicleDataUseCase) deleteVehicleProvider.get());
  }

  /**
   * Parameters are raw Providers, and the local store comes first here, unlike
   * UpdateVehicleViewModel_Factory. Swapping two of them still compiles and only fails as a
   * ClassCastException when get casts the values.
   */
  public static MyVehiclesViewModel_Factory create(Provider localStoreProvider,
      Provider vehicleStoreProvider,
      Provider getConsumerProvider,
      Provider deleteVehicleProvider) {
    return new MyVehiclesViewModel_Factory(localStoreProvider, vehicleStoreProvider, getConsumerProvider, deleteVehicleProvider);
  }

  /**
   * Order must match the MyVehiclesViewModel constructor: local store, vehicle store, consumer use
   * case, vehicle use case.
   */
  public static MyVehiclesViewModel newInstance(LocalStore localStore, VehicleStore vehicleStore,
      ConsumerUserDataUseCase getConsumer, VehicleDataUseCase deleteVehicle) {
    return new MyVehiclesViewModel(localStore, vehicleStore, getConsumer, deleteVehicle);
  }
}
