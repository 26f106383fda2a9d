/*
 * Builds CheckoutGatedLotViewModel objects for dependency injection: get() takes one value from
 * each of its two providers, casts them to MerchandiseRepositoryHolderB and LocalStore, and passes
 * them through newInstance to the constructor, giving a new view model per call.
 */
package com.velrano.reefmobile.presentation.checkout.gated;

import app.store.LocalStore;

import sales.MerchandiseRepositoryHolderB;

import javax.inject.Provider;
public final class CheckoutGatedLotViewModel_Factory implements Provider {
  /**
   * Must yield a MerchandiseRepositoryHolderB, or the cast in get() throws ClassCastException.
   */
  private final Provider reqMerchandiseEstimatedQuoteProvider;

  private final Provider localeStoreProvider;

  @Override
  public CheckoutGatedLotViewModel get() {
    // Argument order matters: the repository holder comes first and the store second, matching the
    // constructor.
    return newInstance((MerchandiseRepositoryHolderB) reqMerchandiseEstimatedQuoteProvider.get(),
        (LocalStore) localeStoreProvider.get());
  }

  public CheckoutGatedLotViewModel_Factory(Provider reqMerchandiseEstimatedQuoteProvider,
      Provider localeStoreProvider) {
    this.reqMerchandiseEstimatedQuoteProvider = reqMerchandiseEstimatedQuoteProvider;
    this.localeStoreProvider = localeStoreProvider;
  }

  public static CheckoutGatedLotViewModel_Factory create(Provider reqMerchandiseEstimatedQuoteProvider,
      Provider localeStoreProvider) {
    return new CheckoutGatedLotViewModel_Factory(reqMerchandiseEstimatedQuoteProvider, localeStoreProvider);
  }

  public static CheckoutGatedLotViewModel newInstance(MerchandiseRepositoryHolderB reqMerchandiseEstimatedQuote,
      LocalStore localeStore) {
    return new CheckoutGatedLotViewModel(reqMerchandiseEstimatedQuote, localeStore);
  }
}
