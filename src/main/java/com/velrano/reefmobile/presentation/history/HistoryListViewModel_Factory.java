/*
 * Builds a HistoryListViewModel on every get() from three providers for HistoryProvider,
 * HistoryRepositoryHolder and QuoteCreator, fetching each value at call time. The constructor,
 * create() and newInstance() all take these dependencies in the same positional order.
 */
package com.velrano.reefmobile.presentation.history;

import app.di2.HistoryProvider;
import app.di2.HistoryRepositoryHolder;

import sales.QuoteCreator;

import javax.inject.Provider;
public final class HistoryListViewModel_Factory implements Provider {
  private final Provider retrievePrePaySessionsHistoryProvider;

  private final Provider retrievePostPaySessionsHistoryProvider;

  private final Provider createMerchandiseQuoteProvider;

  public HistoryListViewModel_Factory(Provider retrievePrePaySessionsHistoryProvider,
      Provider retrievePostPaySessionsHistoryProvider,
      Provider createMerchandiseQuoteProvider) {
    this.retrievePrePaySessionsHistoryProvider = retrievePrePaySessionsHistoryProvider;
    this.retrievePostPaySessionsHistoryProvider = retrievePostPaySessionsHistoryProvider;
    this.createMerchandiseQuoteProvider = createMerchandiseQuoteProvider;
  }

  @Override
  public HistoryListViewModel get() {
    // The casts follow position, not the parameter names: the first provider must yield a
    // HistoryProvider, the second a HistoryRepositoryHolder and the third a QuoteCreator. Because
    // every provider is raw-typed, a reordered binding compiles and throws ClassCastException
    // here.
    return newInstance((HistoryProvider) retrievePrePaySessionsHistoryProvider.get(), (HistoryRepositoryHolder) retrievePostPaySessionsHistoryProvider.get(), (QuoteCreator) createMerchandiseQuoteProvider.get());
  }

  public static HistoryListViewModel_Factory create(
      Provider retrievePrePaySessionsHistoryProvider,
      Provider retrievePostPaySessionsHistoryProvider,
      Provider createMerchandiseQuoteProvider) {
    return new HistoryListViewModel_Factory(retrievePrePaySessionsHistoryProvider, retrievePostPaySessionsHistoryProvider, createMerchandiseQuoteProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the three objects can build the view model
   * without providers. Argument order matches the HistoryListViewModel constructor.
   */
  public static HistoryListViewModel newInstance(
      HistoryProvider retrievePrePaySessionsHistoryProvider,
      HistoryRepositoryHolder retrievePostPaySessionsHistoryProvider,
      QuoteCreator createMerchandiseQuoteProvider) {
    return new HistoryListViewModel(retrievePrePaySessionsHistoryProvider, retrievePostPaySessionsHistoryProvider, createMerchandiseQuoteProvider);
  }
}
