package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow;

import javax.inject.Provider;
import tiba.TibaTokenHelper;

/**
 * get() asks the provider for a TibaTokenHelper on every call. Whether view models share a helper
 * depends on how that provider is scoped.
 */
public final class ShowMyQRCodeViewModel_Factory implements Provider {
    private final Provider tibaTokenHelperProvider;

    public ShowMyQRCodeViewModel_Factory(Provider tibaTokenHelperProvider) {
        this.tibaTokenHelperProvider = tibaTokenHelperProvider;
    }

    @Override // inject.Provider
    public ShowMyQRCodeViewModel get() {
        return newInstance((TibaTokenHelper) this.tibaTokenHelperProvider.get());
    }

    public static ShowMyQRCodeViewModel_Factory create(Provider tibaTokenHelperProvider) {
        return new ShowMyQRCodeViewModel_Factory(tibaTokenHelperProvider);
    }

    public static ShowMyQRCodeViewModel newInstance(TibaTokenHelper tibaTokenHelper2) {
        return new ShowMyQRCodeViewModel(tibaTokenHelper2);
    }
}
