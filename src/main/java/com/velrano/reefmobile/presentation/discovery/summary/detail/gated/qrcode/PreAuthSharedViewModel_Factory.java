/*
 * Produces a PreAuthSharedViewModel by pairing a PaymentMethodStatusUseCase with a LocalStore,
 * each fetched from its own provider.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode;

import javax.inject.Provider;

import app.store.LocalStore;

import app.usecase.PaymentMethodStatusUseCase;

public final class PreAuthSharedViewModel_Factory implements Provider {
    private final Provider localStoreProvider;
    private final Provider preAuthPaymentMethodProvider;

    /**
     * A new view model comes from each call. Whether the use case and store are shared across
     * calls depends on what the two providers return.
     */
    @Override
    public PreAuthSharedViewModel get() {
        return newInstance((PaymentMethodStatusUseCase) preAuthPaymentMethodProvider.get(), (LocalStore) localStoreProvider.get());
    }

    /**
     * The payment-method status provider comes first and the store provider second. Swapping them
     * compiles with raw Provider types and only fails at the casts in get().
     */
    public PreAuthSharedViewModel_Factory(Provider provider, Provider provider2) {
        preAuthPaymentMethodProvider = provider;
        localStoreProvider = provider2;
    }

    public static PreAuthSharedViewModel_Factory create(Provider provider, Provider provider2) {
        return new PreAuthSharedViewModel_Factory(provider, provider2);
    }

    public static PreAuthSharedViewModel newInstance(PaymentMethodStatusUseCase paymentMethodStatusUseCase, LocalStore store) {
        return new PreAuthSharedViewModel(paymentMethodStatusUseCase, store);
    }
}
