/*
 * Builds a LotExpandDetailsViewModel around a MerchandiseRepository drawn from a provider.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import javax.inject.Provider;

import app.data.MerchandiseRepository;

public final class LotExpandDetailsViewModel_Factory implements Provider {
    private final Provider merchandiseRepositoryProvider;

    /**
     * Every call asks the provider for a repository and constructs a new view model; the factory
     * keeps no view model of its own.
     */
    @Override
    public LotExpandDetailsViewModel get() {
        return newInstance((MerchandiseRepository)merchandiseRepositoryProvider.get());
    }

    public LotExpandDetailsViewModel_Factory(Provider provider) {
        merchandiseRepositoryProvider = provider;
    }

    public static LotExpandDetailsViewModel_Factory create(Provider provider) {
        return new LotExpandDetailsViewModel_Factory(provider);
    }

    /**
     * Skips the provider, so a caller that already holds a repository can construct the view model
     * directly.
     */
    public static LotExpandDetailsViewModel newInstance(MerchandiseRepository merchandiseRepository) {
        return new LotExpandDetailsViewModel(merchandiseRepository);
    }
}
