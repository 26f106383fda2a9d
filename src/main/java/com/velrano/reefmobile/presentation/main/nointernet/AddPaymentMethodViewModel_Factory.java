/*
 * Builds AddPaymentMethodViewModel objects for Dagger, handing each one the LocalStore that the
 * stored provider returns when get is called.
 */
package com.velrano.reefmobile.presentation.main.nointernet;

import app.store.LocalStore;

import javax.inject.Provider;

public final class AddPaymentMethodViewModel_Factory implements Provider<AddPaymentMethodViewModel> {
  private final Provider<LocalStore> localStoreProvider;

  public AddPaymentMethodViewModel_Factory(Provider<LocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public AddPaymentMethodViewModel get() {
    // The provider is queried on every call, so whether the instances share one LocalStore depends
    // on how that provider is scoped.
    return newInstance(localStoreProvider.get());
  }

  public static AddPaymentMethodViewModel_Factory create(Provider<LocalStore> localStoreProvider) {
    return new AddPaymentMethodViewModel_Factory(localStoreProvider);
  }

  public static AddPaymentMethodViewModel newInstance(LocalStore localStore) {
    return new AddPaymentMethodViewModel(localStore);
  }
}
