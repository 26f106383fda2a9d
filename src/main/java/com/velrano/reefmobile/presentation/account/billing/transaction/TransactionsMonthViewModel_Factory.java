/*
 * Builds a TransactionsMonthViewModel in two steps. newInstance runs the no-argument constructor,
 * then get sets consumerHistory through the members injector's static helper, using a
 * ConsumerParkingUseCase from the stored provider.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction;

import javax.inject.Provider;

import app.usecase.ConsumerParkingUseCase;

public final class TransactionsMonthViewModel_Factory implements Provider {
  private final Provider consumerHistoryProvider;

  public TransactionsMonthViewModel_Factory(Provider consumerHistoryProvider) {
    this.consumerHistoryProvider = consumerHistoryProvider;
  }

  @Override
  public TransactionsMonthViewModel get() {
    TransactionsMonthViewModel instance = newInstance();
    // The field is written only after construction, so the view model's constructor runs while
    // consumerHistory is still unset.
    TransactionsMonthViewModel_MembersInjector.injectConsumerHistory(instance, (ConsumerParkingUseCase)consumerHistoryProvider.get());
    return instance;
  }

  public static TransactionsMonthViewModel_Factory create(Provider consumerHistoryProvider) {
    return new TransactionsMonthViewModel_Factory(consumerHistoryProvider);
  }

  /**
   * Used alone, this returns a view model whose consumerHistory has not been set.
   */
  public static TransactionsMonthViewModel newInstance() {
    return new TransactionsMonthViewModel();
  }
}
