/*
 * Builds a ParkingReceiptViewModel from a ConsumerParkingUseCase provider. get asks the provider
 * each time and constructs a new view model, while newInstance builds one from a use case the
 * caller already has.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt;

import javax.inject.Provider;
import app.usecase.ConsumerParkingUseCase;

public final class ParkingReceiptViewModel_Factory implements Provider {
    private final Provider consumerHistoryProvider;

    public ParkingReceiptViewModel_Factory(Provider consumerHistoryProvider) {
        this.consumerHistoryProvider = consumerHistoryProvider;
    }

    public static ParkingReceiptViewModel_Factory create(Provider consumerHistoryProvider) {
        return new ParkingReceiptViewModel_Factory(consumerHistoryProvider);
    }

    public static ParkingReceiptViewModel newInstance(ConsumerParkingUseCase consumerParkingUseCase) {
        return new ParkingReceiptViewModel(consumerParkingUseCase);
    }

    /**
     * Nothing is cached: two get calls yield two distinct view models.
     */
    @Override
    public ParkingReceiptViewModel get() {
        return newInstance((ConsumerParkingUseCase) this.consumerHistoryProvider.get());
    }
}
