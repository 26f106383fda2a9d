/*
 * Builds UpdateVehicleViewModel instances from four providers: a vehicle store, a local store, a
 * ParkingTaskBase held under the updateOrder name, and a ConsumerUserDataUseCase. get resolves all
 * four providers on every call and hands them to newInstance, so each call yields a new view
 * model. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import app.di2.ParkingTaskBase;

import app.usecase.ConsumerUserDataUseCase;

import app.store.LocalStore;
import app.store.VehicleStore;

import javax.inject.Provider;
public final class UpdateVehicleViewModel_Factory implements Provider {
  private final Provider vehicleStoreProvider;

  private final Provider localStoreProvider;

  private final Provider updateOrderProvider;

  private final Provider getConsumerProvider;

  public UpdateVehicleViewModel_Factory(Provider vehicleStoreProvider,
      Provider localStoreProvider, Provider updateOrderProvider,
      Provider getConsumerProvider) {
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.updateOrderProvider = updateOrderProvider;
    this.getConsumerProvider = getConsumerProvider;
  }

  @Override
  public UpdateVehicleViewModel get() {
    // The raw providers are cast here rather than when they are passed in. A provider bound to the
    // wrong type therefore only fails, with a ClassCastException, when get runs.
    return newInstance((VehicleStore) vehicleStoreProvider.get(), (LocalStore) localStoreProvider.get(), (ParkingTaskBase) updateOrderProvider.get(), (ConsumerUserDataUseCase) getConsumerProvider.get());
  }

  public static UpdateVehicleViewModel_Factory create(
      Provider vehicleStoreProvider, Provider localStoreProvider,
      Provider updateOrderProvider,
      Provider getConsumerProvider) {
    return new UpdateVehicleViewModel_Factory(vehicleStoreProvider, localStoreProvider, updateOrderProvider, getConsumerProvider);
  }

  /**
   * Argument order must match the UpdateVehicleViewModel constructor: vehicle store first, then
   * local store, update order and consumer use case.
   */
  public static UpdateVehicleViewModel newInstance(VehicleStore vehicleStore,
      LocalStore localStore, ParkingTaskBase updateOrder, ConsumerUserDataUseCase getConsumer) {
    return new UpdateVehicleViewModel(vehicleStore, localStore, updateOrder, getConsumer);
  }
}
