/*
 * Produces MyActiveSessionViewModel instances from a local store and a merchandise repository. get
 * reads the two held providers once each, local store first, and newInstance hands the values to
 * the constructor in that order, the reverse of ActiveSessionViewModel_Factory, where the
 * repository comes before the local store.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import app.store.LocalStore;

import app.data.MerchandiseRepository;

import javax.inject.Provider;

public final class MyActiveSessionViewModel_Factory implements Provider<MyActiveSessionViewModel> {
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  public MyActiveSessionViewModel_Factory(Provider<LocalStore> localStoreProvider,
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    this.localStoreProvider = localStoreProvider;
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
  }

  @Override
  public MyActiveSessionViewModel get() {
    return newInstance(localStoreProvider.get(), merchandiseRepositoryProvider.get());
  }

  public static MyActiveSessionViewModel_Factory create(Provider<LocalStore> localStoreProvider,
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    return new MyActiveSessionViewModel_Factory(localStoreProvider, merchandiseRepositoryProvider);
  }

  /**
   * A static constructor call that skips the providers, for callers that already hold both values.
   */
  public static MyActiveSessionViewModel newInstance(LocalStore localStore,
      MerchandiseRepository merchandiseRepository) {
    return new MyActiveSessionViewModel(localStore, merchandiseRepository);
  }
}
