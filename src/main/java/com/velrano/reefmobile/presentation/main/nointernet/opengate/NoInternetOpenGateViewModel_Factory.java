/*
 * Creates NoInternetOpenGateViewModel instances for Dagger: get fetches a LocalStore from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.velrano.reefmobile.presentation.main.nointernet.opengate;

import app.store.LocalStore;

import javax.inject.Provider;

public final class NoInternetOpenGateViewModel_Factory implements Provider<NoInternetOpenGateViewModel> {
  private final Provider<LocalStore> localStoreProvider;

  public NoInternetOpenGateViewModel_Factory(Provider<LocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public NoInternetOpenGateViewModel get() {
    return newInstance(localStoreProvider.get());
  }

  public static NoInternetOpenGateViewModel_Factory create(
      Provider<LocalStore> localStoreProvider) {
    return new NoInternetOpenGateViewModel_Factory(localStoreProvider);
  }

  /**
   * This static path skips the provider, so a caller that already holds a LocalStore can build the
   * view model directly.
   */
  public static NoInternetOpenGateViewModel newInstance(LocalStore localStore) {
    return new NoInternetOpenGateViewModel(localStore);
  }
}
