/*
 * Builds EditEmailViewModel instances from a ConsumerUseCase and a LocalStore. get resolves both
 * providers on each call and passes the values to newInstance, so every call returns a new view
 * model.
 */
package com.velrano.reefmobile.presentation.account.email;

import app.usecase.ConsumerUseCase;

import app.store.LocalStore;

import javax.inject.Provider;
public final class EditEmailViewModel_Factory implements Provider {
    private final Provider editEmailProvider;

    private final Provider localStoreProvider;

    /**
     * The first argument must supply the ConsumerUseCase, which the field editEmailProvider holds.
     * The second must supply the LocalStore.
     */
    public EditEmailViewModel_Factory(Provider provider, Provider provider2) {
        editEmailProvider = provider;
        localStoreProvider = provider2;
    }

    public static EditEmailViewModel_Factory create(Provider provider, Provider provider2) {
        return new EditEmailViewModel_Factory(provider, provider2);
    }

    public static EditEmailViewModel newInstance(ConsumerUseCase consumerUseCase, LocalStore localStore) {
        return new EditEmailViewModel(consumerUseCase, localStore);
    }

    @Override
    public EditEmailViewModel get() {
        return newInstance((ConsumerUseCase) editEmailProvider.get(), (LocalStore) localStoreProvider.get());
    }
}
