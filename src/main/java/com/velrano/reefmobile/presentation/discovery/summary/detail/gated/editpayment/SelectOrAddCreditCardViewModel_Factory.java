/*
 * Creates SelectOrAddCreditCardViewModel instances from two providers, one supplying a
 * PrimaryPaymentMethodUseCase and the other a CreditCardHelper.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment;

import app.preferences.CreditCardHelper;

import javax.inject.Provider;

import app.usecase.PrimaryPaymentMethodUseCase;

public final class SelectOrAddCreditCardViewModel_Factory implements Provider {
    private final Provider creditCardHelperProvider;
    private final Provider setPrimaryPaymentMethodProvider;

    /**
     * Both providers are queried on every call, and the use case is passed first to match the view
     * model's constructor; each call yields a new view model.
     */
    @Override
    public SelectOrAddCreditCardViewModel get() {
        return newInstance((PrimaryPaymentMethodUseCase) setPrimaryPaymentMethodProvider.get(), (CreditCardHelper) creditCardHelperProvider.get());
    }

    /**
     * The first argument must provide the PrimaryPaymentMethodUseCase and the second the
     * CreditCardHelper. Reversing them compiles because the parameters are raw Provider, but get()
     * then throws ClassCastException.
     */
    public SelectOrAddCreditCardViewModel_Factory(Provider provider, Provider provider2) {
        setPrimaryPaymentMethodProvider = provider;
        creditCardHelperProvider = provider2;
    }

    public static SelectOrAddCreditCardViewModel_Factory create(Provider provider, Provider provider2) {
        return new SelectOrAddCreditCardViewModel_Factory(provider, provider2);
    }

    public static SelectOrAddCreditCardViewModel newInstance(PrimaryPaymentMethodUseCase primaryPaymentMethodUseCase, CreditCardHelper creditCardHelper) {
        return new SelectOrAddCreditCardViewModel(primaryPaymentMethodUseCase, creditCardHelper);
    }
}
