/*
 * Creates SelectVehicleViewModel objects from three providers: a LocalStore, a VehicleStore and a
 * ConsumerUserDataUseCase. get asks every provider for a value on each call and hands them, in
 * that order, to newInstance, which calls the view model constructor. create only stores the
 * providers in a new factory, so nothing is resolved until get runs.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle;

import app.store.LocalStore;
import app.store.VehicleStore;

import app.usecase.ConsumerUserDataUseCase;

import javax.inject.Provider;
public final class SelectVehicleViewModel_Factory implements Provider {
  private final Provider localStoreProvider;

  private final Provider vehicleStoreProvider;

  private final Provider getConsumerProvider;

  public SelectVehicleViewModel_Factory(Provider localStoreProvider,
      Provider vehicleStoreProvider, Provider getConsumerProvider) {
    this.localStoreProvider = localStoreProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.getConsumerProvider = getConsumerProvider;
  }

  @Override
  public SelectVehicleViewModel get() {
    // Arguments are positional: the first provider feeds localStore, the second vehicleStore and
    // the third getConsumer, so providers passed to create in another order fail these casts with
    // ClassCastException.
    return newInstance((LocalStore) localStoreProvider.get(), (VehicleStore) vehicleStoreProvider.get(), (ConsumerUserDataUseCase) getConsumerProvider.get());
  }

  public static SelectVehicleViewModel_Factory create(Provider localStoreProvider,
      Provider vehicleStoreProvider, Provider getConsumerProvider) {
    return new SelectVehicleViewModel_Factory(localStoreProvider, vehicleStoreProvider, getConsumerProvider);
  }

  public static SelectVehicleViewModel newInstance(LocalStore localStore,
      VehicleStore vehicleStore, ConsumerUserDataUseCase getConsumer) {
    return new SelectVehicleViewModel(localStore, vehicleStore, getConsumer);
  }
}
