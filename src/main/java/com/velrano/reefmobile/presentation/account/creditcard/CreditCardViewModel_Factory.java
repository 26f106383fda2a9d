/*
 * Builds CreditCardViewModel instances for Dagger. The seven providers are stored once. Every get
 * call resolves each of them and passes the results to newInstance, which calls the view model
 * constructor, so each call yields a new view model with freshly requested dependencies.
 * newInstance can also be called directly with values the caller already has.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import app.preferences.CreditCardHelper;

import app.usecase.ConsumerUserDataUseCase;

import app.usecase.PrimaryPaymentMethodUseCase;

import config.RemoteConfig;

import app.store.LocalStore;

import config.BuildVariantConfig;

import javax.inject.Provider;
import encoding.Encoder;

public final class CreditCardViewModel_Factory implements Provider {
    private final Provider buildVariantConfigProvider;

    private final Provider creditCardHelperProvider;

    private final Provider encoderProvider;

    private final Provider getConsumerProvider;

    private final Provider localeStoreProvider;

    private final Provider remoteConfigProvider;

    private final Provider setPrimaryPaymentMethodProvider;

    /**
     * Argument order is remote config, encoder, local store, consumer user data use case, build
     * variant config, primary payment method use case, credit card helper, which matches
     * newInstance. localeStoreProvider supplies the LocalStore, and
     * setPrimaryPaymentMethodProvider supplies the PrimaryPaymentMethodUseCase.
     */
    public CreditCardViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        remoteConfigProvider = provider;
        encoderProvider = provider2;
        localeStoreProvider = provider3;
        getConsumerProvider = provider4;
        buildVariantConfigProvider = provider5;
        setPrimaryPaymentMethodProvider = provider6;
        creditCardHelperProvider = provider7;
    }

    public static CreditCardViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new CreditCardViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static CreditCardViewModel newInstance(RemoteConfig remoteConfig, Encoder encoder, LocalStore localStore, ConsumerUserDataUseCase consumerUserDataUseCase, BuildVariantConfig buildVariantConfig, PrimaryPaymentMethodUseCase primaryPaymentMethodUseCase, CreditCardHelper creditCardHelper) {
        return new CreditCardViewModel(remoteConfig, encoder, localStore, consumerUserDataUseCase, buildVariantConfig, primaryPaymentMethodUseCase, creditCardHelper);
    }

    /**
     * Providers are resolved left to right in argument order. A provider that returns the wrong
     * type fails at its cast here, before the view model is built.
     */
    @Override
    public CreditCardViewModel get() {
        return newInstance((RemoteConfig) remoteConfigProvider.get(), (Encoder) encoderProvider.get(), (LocalStore) localeStoreProvider.get(), (ConsumerUserDataUseCase) getConsumerProvider.get(), (BuildVariantConfig) buildVariantConfigProvider.get(), (PrimaryPaymentMethodUseCase) setPrimaryPaymentMethodProvider.get(), (CreditCardHelper) creditCardHelperProvider.get());
    }
}
