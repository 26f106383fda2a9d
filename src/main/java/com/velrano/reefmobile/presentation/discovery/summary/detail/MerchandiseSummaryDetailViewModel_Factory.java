/*
 * Provider producing a fresh MerchandiseSummaryDetailViewModel on each get call from the
 * MerchandiseRepository its stored provider returns.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail;

import app.data.MerchandiseRepository;

public final class MerchandiseSummaryDetailViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider merchandiseRepositoryProvider;

    @Override
    public MerchandiseSummaryDetailViewModel get() {
        // The repository provider is queried per call, so whether view models share a repository
        // depends on that provider.
        return newInstance((MerchandiseRepository) this.merchandiseRepositoryProvider.get());
    }

    public MerchandiseSummaryDetailViewModel_Factory(javax.inject.Provider provider) {
        this.merchandiseRepositoryProvider = provider;
    }

    public static MerchandiseSummaryDetailViewModel_Factory create(javax.inject.Provider merchandiseRepository) {
        return new MerchandiseSummaryDetailViewModel_Factory(merchandiseRepository);
    }

    /**
     * newInstance holds the actual construction and is what get delegates to.
     */
    public static MerchandiseSummaryDetailViewModel newInstance(MerchandiseRepository merchandiseRepository) {
        return new MerchandiseSummaryDetailViewModel(merchandiseRepository);
    }
}
