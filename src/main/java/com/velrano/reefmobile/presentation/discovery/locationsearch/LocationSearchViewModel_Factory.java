/*
 * Provider that builds a new LocationSearchViewModel on each get call, first asking its four
 * stored providers for a MerchandiseRepository, an app.location.LocationSearchViewModel2, a
 * RecentLotStore and a ParkingPinger. The static newInstance does the construction, so the same
 * four-argument path also works with objects already in hand.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

import app.di2.ParkingPinger;

import javax.inject.Provider;

public final class LocationSearchViewModel_Factory implements Provider {
    private final Provider merchandiseRepositoryProvider;
    private final Provider getLocationSearchResultsProvider;
    private final Provider recentLotStoreProvider;
    private final Provider isGatedActiveSessionProvider;

    @Override
    public LocationSearchViewModel get() {
        // Each provider's result is cast to its declared type; a provider returning another type
        // throws ClassCastException here, when get is called, rather than when the factory is
        // built.
        return newInstance((app.data.MerchandiseRepository) this.merchandiseRepositoryProvider.get(), (app.location.LocationSearchViewModel2) this.getLocationSearchResultsProvider.get(), (com.velrano.reefmobile.data.stores.RecentLotStore) this.recentLotStoreProvider.get(), (ParkingPinger) this.isGatedActiveSessionProvider.get());
    }

    /**
     * The constructor and create take providers in the same order in which get passes their
     * results to the view model's constructor.
     */
    public LocationSearchViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.merchandiseRepositoryProvider = provider;
        this.getLocationSearchResultsProvider = provider2;
        this.recentLotStoreProvider = provider3;
        this.isGatedActiveSessionProvider = provider4;
    }

    public static LocationSearchViewModel_Factory create(Provider merchandiseRepositoryProvider, Provider getLocationSearchResultsProvider, Provider recentLotStoreProvider, Provider isGatedActiveSessionProvider) {
        return new LocationSearchViewModel_Factory(merchandiseRepositoryProvider, getLocationSearchResultsProvider, recentLotStoreProvider, isGatedActiveSessionProvider);
    }

    public static LocationSearchViewModel newInstance(app.data.MerchandiseRepository merchandiseRepository, app.location.LocationSearchViewModel2 getLocationSearchResults, com.velrano.reefmobile.data.stores.RecentLotStore recentLotStore, ParkingPinger isGatedActiveSession) {
        return new LocationSearchViewModel(merchandiseRepository, getLocationSearchResults, recentLotStore, isGatedActiveSession);
    }
}
