/*
 * Builds MyQRCodeViewModel objects from three providers. get() pulls a LocalStore, a
 * TibaTokenHelper and a ConnectivityManager and passes them to newInstance, which calls the
 * constructor, so each get() yields a new view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode;

import connectivity.ConnectivityManager;

import javax.inject.Provider;
import app.store.LocalStore;

import tiba.TibaTokenHelper;

public final class MyQRCodeViewModel_Factory implements Provider {
    private final Provider connectivityManagerProvider;
    private final Provider localStoreProvider;
    private final Provider tibaTokenHelperProvider;

    /**
     * Argument order (local store, token helper, connectivity) differs from the field declaration
     * order. Because the parameters are raw Provider, swapped arguments would compile and only
     * fail at the casts in get().
     */
    public MyQRCodeViewModel_Factory(Provider localStoreProvider, Provider tibaTokenHelperProvider, Provider connectivityManagerProvider) {
        this.localStoreProvider = localStoreProvider;
        this.tibaTokenHelperProvider = tibaTokenHelperProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override // inject.Provider
    public MyQRCodeViewModel get() {
        return newInstance((LocalStore) this.localStoreProvider.get(), (TibaTokenHelper) this.tibaTokenHelperProvider.get(), (ConnectivityManager) this.connectivityManagerProvider.get());
    }

    public static MyQRCodeViewModel_Factory create(Provider localStoreProvider, Provider tibaTokenHelperProvider, Provider connectivityManagerProvider) {
        return new MyQRCodeViewModel_Factory(localStoreProvider, tibaTokenHelperProvider, connectivityManagerProvider);
    }

    public static MyQRCodeViewModel newInstance(LocalStore localStore, TibaTokenHelper tibaTokenHelper2, ConnectivityManager connectivityManager) {
        return new MyQRCodeViewModel(localStore, tibaTokenHelper2, connectivityManager);
    }
}
