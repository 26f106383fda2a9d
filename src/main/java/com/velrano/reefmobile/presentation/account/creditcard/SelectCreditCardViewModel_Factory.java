/*
 * Creates a SelectCreditCardViewModel from a ConsumerUserDataUseCase. get resolves the single
 * stored provider and passes its value to newInstance, giving a new view model on each call.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import app.usecase.ConsumerUserDataUseCase;

import javax.inject.Provider;
public final class SelectCreditCardViewModel_Factory implements Provider {
    private final Provider getConsumerProvider;

    /**
     * The provider must yield a ConsumerUserDataUseCase; otherwise the cast in get throws
     * ClassCastException.
     */
    public SelectCreditCardViewModel_Factory(Provider provider) {
        getConsumerProvider = provider;
    }

    public static SelectCreditCardViewModel_Factory create(Provider provider) {
        return new SelectCreditCardViewModel_Factory(provider);
    }

    public static SelectCreditCardViewModel newInstance(ConsumerUserDataUseCase consumerUserDataUseCase) {
        return new SelectCreditCardViewModel(consumerUserDataUseCase);
    }

    @Override
    public SelectCreditCardViewModel get() {
        return newInstance((ConsumerUserDataUseCase) getConsumerProvider.get());
    }
}
