/*
 * Sets consumerHistory on an already built TransactionsMonthViewModel. injectMembers takes a use
 * case from the provider given at construction and passes it to the static injectConsumerHistory.
 * TransactionsMonthViewModel_Factory calls that same helper, so both routes write the field
 * identically.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.usecase.ConsumerParkingUseCase;

public final class TransactionsMonthViewModel_MembersInjector implements MembersInjector<TransactionsMonthViewModel> {
  private final Provider consumerHistoryProvider;

  public TransactionsMonthViewModel_MembersInjector(Provider consumerHistoryProvider) {
    this.consumerHistoryProvider = consumerHistoryProvider;
  }

  @Override
  public void injectMembers(TransactionsMonthViewModel instance) {
    // The provider is read on every call, so injecting twice may assign a different use case each
    // time.
    injectConsumerHistory(instance, (ConsumerParkingUseCase)consumerHistoryProvider.get());
  }

  public static MembersInjector create(Provider consumerHistoryProvider) {
    return new TransactionsMonthViewModel_MembersInjector(consumerHistoryProvider);
  }

  /**
   * Overwrites any value already present and stores null unchanged.
   */
  public static void injectConsumerHistory(TransactionsMonthViewModel instance,
      ConsumerParkingUseCase consumerHistory) {
    instance.consumerHistory = consumerHistory;
  }
}
