/*
 * Builds TransferParkingViewModel objects for dependency injection. get() takes one value from
 * each of three providers, casts them to LocalStore, ParkingLoadUseCase and ParkingReader, and
 * hands them to newInstance, which calls the constructor, so each call yields a new view model.
 */
package com.velrano.reefmobile.presentation.checkout.transfer;

import app.store.LocalStore;

import app.di2.ParkingLoadUseCase;
import app.di2.ParkingReader;

import javax.inject.Provider;
public final class TransferParkingViewModel_Factory implements Provider {
  /**
   * Raw providers: a value of the wrong type is only caught by the casts in get(), as
   * ClassCastException.
   */
  private final Provider localStoreProvider;

  private final Provider addUserToSessionProvider;

  private final Provider saveActiveSessionStateProvider;

  public TransferParkingViewModel_Factory(Provider localStoreProvider,
      Provider addUserToSessionProvider,
      Provider saveActiveSessionStateProvider) {
    this.localStoreProvider = localStoreProvider;
    this.addUserToSessionProvider = addUserToSessionProvider;
    this.saveActiveSessionStateProvider = saveActiveSessionStateProvider;
  }

  @Override
  public TransferParkingViewModel get() {
    // Arguments are positional, so the casts must stay in the constructor's order: store, load use
    // case, reader.
    return newInstance((LocalStore) localStoreProvider.get(), (ParkingLoadUseCase) addUserToSessionProvider.get(), (ParkingReader) saveActiveSessionStateProvider.get());
  }

  public static TransferParkingViewModel_Factory create(
      Provider localStoreProvider,
      Provider addUserToSessionProvider,
      Provider saveActiveSessionStateProvider) {
    return new TransferParkingViewModel_Factory(localStoreProvider, addUserToSessionProvider, saveActiveSessionStateProvider);
  }

  public static TransferParkingViewModel newInstance(LocalStore localStore,
      ParkingLoadUseCase addUserToSession, ParkingReader saveActiveSessionState) {
    return new TransferParkingViewModel(localStore, addUserToSession, saveActiveSessionState);
  }
}
