/*
 * Builds WalletViewModel instances from five providers: the consumer user data, primary payment
 * method, payment method and payment method query use cases, plus the local store. get takes a
 * fresh value from each provider and hands them to newInstance, which calls the constructor.
 * Nothing is cached, so each get returns a new view model.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

import javax.inject.Provider;
import app.store.LocalStore;
import app.usecase.ConsumerUserDataUseCase;
import app.usecase.PaymentMethodQueryUseCase;
import app.usecase.PaymentMethodUseCase;
import app.usecase.PrimaryPaymentMethodUseCase;

public final class WalletViewModel_Factory implements Provider {
    private final Provider deletePaymentMethodProvider;
    private final Provider getConsumerProvider;
    private final Provider getExactHashMethodProvider;
    private final Provider localStoreProvider;
    private final Provider setPrimaryPaymentMethodProvider;

    /**
     * Each provider fills one constructor slot by position: setPrimaryPaymentMethodProvider
     * supplies PrimaryPaymentMethodUseCase, deletePaymentMethodProvider supplies
     * PaymentMethodUseCase, and getExactHashMethodProvider supplies PaymentMethodQueryUseCase.
     */
    public WalletViewModel_Factory(Provider getConsumerProvider, Provider setPrimaryPaymentMethodProvider, Provider deletePaymentMethodProvider, Provider getExactHashMethodProvider, Provider localStoreProvider) {
        this.getConsumerProvider = getConsumerProvider;
        this.setPrimaryPaymentMethodProvider = setPrimaryPaymentMethodProvider;
        this.deletePaymentMethodProvider = deletePaymentMethodProvider;
        this.getExactHashMethodProvider = getExactHashMethodProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public static WalletViewModel_Factory create(Provider getConsumerProvider, Provider setPrimaryPaymentMethodProvider, Provider deletePaymentMethodProvider, Provider getExactHashMethodProvider, Provider localStoreProvider) {
        return new WalletViewModel_Factory(getConsumerProvider, setPrimaryPaymentMethodProvider, deletePaymentMethodProvider, getExactHashMethodProvider, localStoreProvider);
    }

    public static WalletViewModel newInstance(ConsumerUserDataUseCase consumerUserDataUseCase, PrimaryPaymentMethodUseCase primaryPaymentMethodUseCase, PaymentMethodUseCase paymentMethodUseCase, PaymentMethodQueryUseCase paymentMethodQueryUseCase, LocalStore localStore) {
        return new WalletViewModel(consumerUserDataUseCase, primaryPaymentMethodUseCase, paymentMethodUseCase, paymentMethodQueryUseCase, localStore);
    }

    @Override // javax.inject.Provider
    public WalletViewModel get() {
        // Arguments are cast in constructor order, so a provider bound to the wrong type fails
        // here with ClassCastException.
        return newInstance((ConsumerUserDataUseCase) this.getConsumerProvider.get(), (PrimaryPaymentMethodUseCase) this.setPrimaryPaymentMethodProvider.get(), (PaymentMethodUseCase) this.deletePaymentMethodProvider.get(), (PaymentMethodQueryUseCase) this.getExactHashMethodProvider.get(), (LocalStore) this.localStoreProvider.get());
    }
}
