/*
 * Builds a TransactionsViewModel by passing it its dependency at construction. get takes a
 * ConsumerParkingUseCase from the stored provider and hands it to newInstance. The month view
 * model instead receives the same use case through a field after construction.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction;

import javax.inject.Provider;

import app.usecase.ConsumerParkingUseCase;

public final class TransactionsViewModel_Factory implements Provider {
  private final Provider consumerHistoryProvider;

  public TransactionsViewModel_Factory(Provider consumerHistoryProvider) {
    this.consumerHistoryProvider = consumerHistoryProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // A provider returning another type makes this cast throw ClassCastException.
    return newInstance((ConsumerParkingUseCase)consumerHistoryProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider consumerHistoryProvider) {
    return new TransactionsViewModel_Factory(consumerHistoryProvider);
  }

  public static TransactionsViewModel newInstance(ConsumerParkingUseCase consumerHistory) {
    return new TransactionsViewModel(consumerHistory);
  }
}
