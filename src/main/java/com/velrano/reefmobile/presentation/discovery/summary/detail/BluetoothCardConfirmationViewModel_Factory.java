/*
 * Provider that makes a new BluetoothCardConfirmationViewModel each time get is called, passing it
 * the LocalStore obtained from the single provider given to the constructor or create.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail;

import app.store.LocalStore;

public final class BluetoothCardConfirmationViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider localStoreProvider;

    @Override
    public BluetoothCardConfirmationViewModel get() {
        return newInstance((LocalStore) this.localStoreProvider.get());
    }

    public BluetoothCardConfirmationViewModel_Factory(javax.inject.Provider provider) {
        this.localStoreProvider = provider;
    }

    public static BluetoothCardConfirmationViewModel_Factory create(javax.inject.Provider provider) {
        return new BluetoothCardConfirmationViewModel_Factory(provider);
    }

    /**
     * newInstance builds the view model directly from a LocalStore, without any provider.
     */
    public static BluetoothCardConfirmationViewModel newInstance(LocalStore localStore) {
        return new BluetoothCardConfirmationViewModel(localStore);
    }
}
