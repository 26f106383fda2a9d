package com.velrano.reefmobile.presentation.myvehicles;

import app.usecase.ConsumerUserDataUseCase;
import app.usecase.VehicleDataUseCase;

import app.store.LocalStore;
import app.store.VehicleStore;

import sh.a_2;

/**
 * Builds a MyVehiclesViewModel. Each get() reads all four suppliers again.
 */
public final class MyVehiclesViewModel_Factory implements a_2 {
  private final a_2 localStoreProvider;

  private final a_2 vehicleStoreProvider;

  private final a_2 getConsumerProvider;

  private final a_2 deleteVehicleProvider;

  public MyVehiclesViewModel_Factory(a_2 localStoreProvider,
      a_2 vehicleStoreProvider,
      a_2 getConsumerProvider,
      a_2 deleteVehicleProvider) {
    this.localStoreProvider = localStoreProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.getConsumerProvider = getConsumerProvider;
    this.deleteVehicleProvider = deleteVehicleProvider;
  }

  @Override
  public MyVehiclesViewModel get() {
    // The order differs from UpdateVehicleViewModel_Factory: the local store comes before the
    // vehicle store. The deleteVehicle slot takes a VehicleDataUseCase.
    return newInstance((LocalStore) localStoreProvider.get(), (VehicleStore) vehicleStoreProvider.get(), (ConsumerUserDataUseCase) getConsumerProvider.get(), (VehicleDataUseCase) deleteVehicleProvider.get());
  }

  public static MyVehiclesViewModel_Factory create(a_2 localStoreProvider,
      a_2 vehicleStoreProvider,
      a_2 getConsumerProvider,
      a_2 deleteVehicleProvider) {
    return new MyVehiclesViewModel_Factory(localStoreProvider, vehicleStoreProvider, getConsumerProvider, deleteVehicleProvider);
  }

  /**
   * Direct construction for callers that already hold all four values.
   */
  public static MyVehiclesViewModel newInstance(LocalStore localStore, VehicleStore vehicleStore,
      ConsumerUserDataUseCase getConsumer, VehicleDataUseCase deleteVehicle) {
    return new MyVehiclesViewModel(localStore, vehicleStore, getConsumer, deleteVehicle);
  }
}
