/*
 * Constructs ProfileViewModel from a local store and a consumer-data use case. Both providers are
 * resolved fresh on each get() and passed, in that order, to newInstance().
 */
package com.velrano.reefmobile.presentation.account.profile;

import app.usecase.ConsumerUserDataUseCase;
import app.store.LocalStore;

import javax.inject.Provider;
public final class ProfileViewModel_Factory implements Provider {
    private final Provider<LocalStore> localStoreProvider;

    /**
     * Supplies the use case that the view model receives as its second constructor argument.
     */
    private final Provider<ConsumerUserDataUseCase> getConsumerProvider;

    public ProfileViewModel_Factory(Provider<LocalStore> localStoreProvider, Provider<ConsumerUserDataUseCase> getConsumerProvider) {
        this.localStoreProvider = localStoreProvider;
        this.getConsumerProvider = getConsumerProvider;
    }

    @Override
    public ProfileViewModel get() {
        return newInstance(localStoreProvider.get(), getConsumerProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<LocalStore> localStoreProvider,
                                                           Provider<ConsumerUserDataUseCase> getConsumerProvider) {
        return new ProfileViewModel_Factory(localStoreProvider, getConsumerProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; get() goes through
     * it too, so any change to construction belongs here.
     */
    public static ProfileViewModel newInstance(LocalStore localStore,
                                                        ConsumerUserDataUseCase getConsumer) {
        return new ProfileViewModel(localStore, getConsumer);
    }
}
