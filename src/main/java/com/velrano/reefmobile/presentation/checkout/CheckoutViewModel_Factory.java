/*
 * Builds CheckoutViewModel objects for dependency injection. Seven providers are kept from
 * construction. Each get() call asks every one of them for a value, casts it to the dependency
 * type the constructor expects, and passes all seven in a fixed order to newInstance, which calls
 * the constructor. create() and the public constructor do the same setup, and newInstance can also
 * be called directly with ready dependencies.
 */
package com.velrano.reefmobile.presentation.checkout;

import app.store.LocalStore;
import com.velrano.reefmobile.data.stores.RecentLotStore;
import app.store.VehicleStore;

import app.usecase.ConsumerUserDataUseCase;
import app.usecase.PrimaryPaymentMethodUseCase;

import purchase.PurchaseMerchandiseQuote;

import app.di2.HistoryReader;

import javax.inject.Provider;
public final class CheckoutViewModel_Factory implements Provider {
  /**
   * Providers are raw, so their values are checked only by the casts in get(); a provider
   * returning the wrong type fails there with ClassCastException.
   */
  private final Provider getConsumerProvider;

  private final Provider localStoreProvider;

  private final Provider vehicleStoreProvider;

  private final Provider recentLotStoreProvider;

  private final Provider purchaseMerchandiseQuoteProvider;

  private final Provider setPrimaryPaymentMethodProvider;

  private final Provider savePrePaySessionHistoryProvider;

  @Override
  public CheckoutViewModel get() {
    // Produces a new CheckoutViewModel on every call; whether its dependencies are shared between
    // calls depends on what each provider returns. The cast order here must match newInstance's
    // parameter order, since all seven are passed by position.
    return newInstance((ConsumerUserDataUseCase) getConsumerProvider.get(), (LocalStore) localStoreProvider.get(),
        (VehicleStore) vehicleStoreProvider.get(), (RecentLotStore) recentLotStoreProvider.get(),
        (PurchaseMerchandiseQuote) purchaseMerchandiseQuoteProvider.get(),
        (PrimaryPaymentMethodUseCase) setPrimaryPaymentMethodProvider.get(),
        (HistoryReader) savePrePaySessionHistoryProvider.get());
  }

  public CheckoutViewModel_Factory(Provider getConsumerProvider, Provider localStoreProvider,
      Provider vehicleStoreProvider, Provider recentLotStoreProvider, Provider purchaseMerchandiseQuoteProvider,
      Provider setPrimaryPaymentMethodProvider, Provider savePrePaySessionHistoryProvider) {
    this.getConsumerProvider = getConsumerProvider;
    this.localStoreProvider = localStoreProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.recentLotStoreProvider = recentLotStoreProvider;
    this.purchaseMerchandiseQuoteProvider = purchaseMerchandiseQuoteProvider;
    this.setPrimaryPaymentMethodProvider = setPrimaryPaymentMethodProvider;
    this.savePrePaySessionHistoryProvider = savePrePaySessionHistoryProvider;
  }

  public static CheckoutViewModel_Factory create(Provider getConsumerProvider, Provider localStoreProvider,
      Provider vehicleStoreProvider, Provider recentLotStoreProvider, Provider purchaseMerchandiseQuoteProvider,
      Provider setPrimaryPaymentMethodProvider, Provider savePrePaySessionHistoryProvider) {
    return new CheckoutViewModel_Factory(getConsumerProvider, localStoreProvider, vehicleStoreProvider,
        recentLotStoreProvider, purchaseMerchandiseQuoteProvider, setPrimaryPaymentMethodProvider,
        savePrePaySessionHistoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, without checking any for
   * null.
   */
  public static CheckoutViewModel newInstance(ConsumerUserDataUseCase getConsumer, LocalStore localStore,
      VehicleStore vehicleStore, RecentLotStore recentLotStore, PurchaseMerchandiseQuote purchaseMerchandiseQuote,
      PrimaryPaymentMethodUseCase setPrimaryPaymentMethod, HistoryReader savePrePaySessionHistory) {
    return new CheckoutViewModel(getConsumer, localStore, vehicleStore, recentLotStore, purchaseMerchandiseQuote,
        setPrimaryPaymentMethod, savePrePaySessionHistory);
  }
}
