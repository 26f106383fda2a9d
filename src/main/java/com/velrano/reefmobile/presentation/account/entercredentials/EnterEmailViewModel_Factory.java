/*
 * Builds EnterEmailViewModel instances in the Dagger factory shape: create() stores providers for
 * the contact use case and remote config, each get() pulls current values from them, and
 * newInstance() passes those values to the constructor.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import app.usecase.AccountContactUseCase;
import config.RemoteConfig;
import javax.inject.Provider;
public final class EnterEmailViewModel_Factory implements Provider {
    private final Provider<AccountContactUseCase> signUpProvider;

    private final Provider<RemoteConfig> remoteConfigProvider;

    public EnterEmailViewModel_Factory(Provider<AccountContactUseCase> signUpProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.signUpProvider = signUpProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public EnterEmailViewModel get() {
        // Providers are resolved on every call, so whether two view models share dependencies
        // depends on how the providers are scoped, not on this factory.
        return newInstance(signUpProvider.get(), remoteConfigProvider.get());
    }

    public static EnterEmailViewModel_Factory create(Provider<AccountContactUseCase> signUpProvider,
                                                              Provider<RemoteConfig> remoteConfigProvider) {
        return new EnterEmailViewModel_Factory(signUpProvider, remoteConfigProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the view model without providers;
     * get() goes through this same path.
     */
    public static EnterEmailViewModel newInstance(AccountContactUseCase signUp,
                                                           RemoteConfig remoteConfig) {
        return new EnterEmailViewModel(signUp, remoteConfig);
    }
}
