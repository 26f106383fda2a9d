/*
 * Builds a MainViewModel from eight providers. The constructor and create only keep the providers.
 * Each get call resolves every provider and passes the results, in a fixed position, to
 * newInstance, which calls the view model's constructor. Several provider names do not match the
 * types they are cast to: the history-deletion providers are cast to HistoryChecker and
 * HistoryWriter, and the local-deletion and state providers to ParkingWriter, ParkingNotifier and
 * ParkingCleaner.
 */
package com.velrano.reefmobile.presentation.main;

import app.di2.HistoryChecker;
import app.di2.HistoryWriter;
import app.di2.ParkingCleaner;
import app.di2.ParkingNotifier;
import app.di2.ParkingWriter;
import app.usecase.PrimaryPaymentMethodUseCase;

import app.store.LocalStore;

import connectivity.ConnectivityManager;

public final class MainViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider connectivityManagerProvider;

  private final javax.inject.Provider deletePrePaySessionHistoryProvider;

  private final javax.inject.Provider deletePostPaySessionHistoryProvider;

  private final javax.inject.Provider deletePostPaySessionsLocallyProvider;

  private final javax.inject.Provider deletePrePaySessionsLocallyProvider;

  private final javax.inject.Provider deleteAllSessionsStateProvider;

  private final javax.inject.Provider localStoreProvider;

  private final javax.inject.Provider setPrimaryPaymentMethodProvider;

  /**
   * The provider order here sets which provider fills which constructor slot. The same order must
   * hold in create, in the get call and in newInstance, or dependencies will be swapped without
   * any compile error.
   */
  public MainViewModel_Factory(javax.inject.Provider localStoreProvider,
      javax.inject.Provider setPrimaryPaymentMethodProvider,
      javax.inject.Provider connectivityManagerProvider,
      javax.inject.Provider deletePrePaySessionHistoryProvider,
      javax.inject.Provider deletePostPaySessionHistoryProvider,
      javax.inject.Provider deletePostPaySessionsLocallyProvider,
      javax.inject.Provider deletePrePaySessionsLocallyProvider,
      javax.inject.Provider deleteAllSessionsStateProvider) {
    this.localStoreProvider = localStoreProvider;
    this.setPrimaryPaymentMethodProvider = setPrimaryPaymentMethodProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.deletePrePaySessionHistoryProvider = deletePrePaySessionHistoryProvider;
    this.deletePostPaySessionHistoryProvider = deletePostPaySessionHistoryProvider;
    this.deletePostPaySessionsLocallyProvider = deletePostPaySessionsLocallyProvider;
    this.deletePrePaySessionsLocallyProvider = deletePrePaySessionsLocallyProvider;
    this.deleteAllSessionsStateProvider = deleteAllSessionsStateProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new view model and asks every provider for a value, so providers without
    // a scope also produce fresh dependencies. The raw providers are cast at run time, so a
    // mismatched binding throws ClassCastException here.
    return newInstance((LocalStore) localStoreProvider.get(), (PrimaryPaymentMethodUseCase) setPrimaryPaymentMethodProvider.get(), (ConnectivityManager) connectivityManagerProvider.get(), (HistoryChecker) deletePrePaySessionHistoryProvider.get(), (HistoryWriter) deletePostPaySessionHistoryProvider.get(), (ParkingWriter) deletePostPaySessionsLocallyProvider.get(), (ParkingNotifier) deletePrePaySessionsLocallyProvider.get(), (ParkingCleaner) deleteAllSessionsStateProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. Nothing is resolved until get is called.
   */
  public static MainViewModel_Factory create(javax.inject.Provider localStoreProvider,
      javax.inject.Provider setPrimaryPaymentMethodProvider,
      javax.inject.Provider connectivityManagerProvider,
      javax.inject.Provider deletePrePaySessionHistoryProvider,
      javax.inject.Provider deletePostPaySessionHistoryProvider,
      javax.inject.Provider deletePostPaySessionsLocallyProvider,
      javax.inject.Provider deletePrePaySessionsLocallyProvider,
      javax.inject.Provider deleteAllSessionsStateProvider) {
    return new MainViewModel_Factory(localStoreProvider, setPrimaryPaymentMethodProvider, connectivityManagerProvider, deletePrePaySessionHistoryProvider, deletePostPaySessionHistoryProvider, deletePostPaySessionsLocallyProvider, deletePrePaySessionsLocallyProvider, deleteAllSessionsStateProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, for example in tests, bypassing the
   * providers. The arguments are forwarded to the constructor in the order given.
   */
  public static MainViewModel newInstance(LocalStore localStore,
      PrimaryPaymentMethodUseCase setPrimaryPaymentMethod, ConnectivityManager connectivityManager,
      HistoryChecker deletePrePaySessionHistory, HistoryWriter deletePostPaySessionHistory,
      ParkingWriter deletePostPaySessionsLocally, ParkingNotifier deletePrePaySessionsLocally,
      ParkingCleaner deleteAllSessionsState) {
    return new MainViewModel(localStore, setPrimaryPaymentMethod, connectivityManager, deletePrePaySessionHistory, deletePostPaySessionHistory, deletePostPaySessionsLocally, deletePrePaySessionsLocally, deleteAllSessionsState);
  }
}
