/*
 * Creates MyParkingViewModel instances by constructor injection. get reads one value from each of
 * the six held providers and passes them to newInstance, which hands them to the view model
 * constructor in a fixed order; nothing is kept between calls, so each get returns a new view
 * model. The provider field names do not follow their types (retrieveActiveSessionsProvider, for
 * example, supplies a DataRefreshContext), so when tracing a dependency, go by the type.
 */
package com.velrano.reefmobile.presentation.myparking;

import app.di2.DataRefreshContext;
import app.di2.HistoryCleaner;
import app.di2.ParkingChecker;
import app.di2.ParkingSynchronizer;
import app.di2.PostPaySessionContext;

import app.store.LocalStore;

import javax.inject.Provider;

public final class MyParkingViewModel_Factory implements Provider<MyParkingViewModel> {
  /**
   * Each field holds the provider for one constructor argument; its position in the argument list,
   * not its name, decides which constructor parameter receives the value.
   */
  private final Provider<DataRefreshContext> retrieveActiveSessionsProvider;

  private final Provider<PostPaySessionContext> retrieveActiveGatedSessionsProvider;

  private final Provider<ParkingChecker> deletePrePayActiveSessionsProvider;

  private final Provider<ParkingSynchronizer> deleteSessionStateProvider;

  private final Provider<HistoryCleaner> savePostPaySessionHistoryProvider;

  private final Provider<LocalStore> localStoreProvider;

  public MyParkingViewModel_Factory(Provider<DataRefreshContext> retrieveActiveSessionsProvider,
      Provider<PostPaySessionContext> retrieveActiveGatedSessionsProvider,
      Provider<ParkingChecker> deletePrePayActiveSessionsProvider,
      Provider<ParkingSynchronizer> deleteSessionStateProvider,
      Provider<HistoryCleaner> savePostPaySessionHistoryProvider,
      Provider<LocalStore> localStoreProvider) {
    this.retrieveActiveSessionsProvider = retrieveActiveSessionsProvider;
    this.retrieveActiveGatedSessionsProvider = retrieveActiveGatedSessionsProvider;
    this.deletePrePayActiveSessionsProvider = deletePrePayActiveSessionsProvider;
    this.deleteSessionStateProvider = deleteSessionStateProvider;
    this.savePostPaySessionHistoryProvider = savePostPaySessionHistoryProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public MyParkingViewModel get() {
    // All six get calls run before the constructor does, so if any provider throws, no view model
    // is created and the values already fetched are dropped.
    return newInstance(retrieveActiveSessionsProvider.get(), retrieveActiveGatedSessionsProvider.get(), deletePrePayActiveSessionsProvider.get(), deleteSessionStateProvider.get(), savePostPaySessionHistoryProvider.get(), localStoreProvider.get());
  }

  public static MyParkingViewModel_Factory create(
      Provider<DataRefreshContext> retrieveActiveSessionsProvider,
      Provider<PostPaySessionContext> retrieveActiveGatedSessionsProvider,
      Provider<ParkingChecker> deletePrePayActiveSessionsProvider,
      Provider<ParkingSynchronizer> deleteSessionStateProvider,
      Provider<HistoryCleaner> savePostPaySessionHistoryProvider,
      Provider<LocalStore> localStoreProvider) {
    return new MyParkingViewModel_Factory(retrieveActiveSessionsProvider, retrieveActiveGatedSessionsProvider, deletePrePayActiveSessionsProvider, deleteSessionStateProvider, savePostPaySessionHistoryProvider, localStoreProvider);
  }

  /**
   * Lets a caller that already holds the six collaborators build the view model without providers;
   * the argument order must match the MyParkingViewModel constructor.
   */
  public static MyParkingViewModel newInstance(DataRefreshContext retrieveActiveSessions,
      PostPaySessionContext retrieveActiveGatedSessions,
      ParkingChecker deletePrePayActiveSessions, ParkingSynchronizer deleteSessionState,
      HistoryCleaner savePostPaySessionHistory, LocalStore localStore) {
    return new MyParkingViewModel(retrieveActiveSessions, retrieveActiveGatedSessions, deletePrePayActiveSessions, deleteSessionState, savePostPaySessionHistory, localStore);
  }
}
