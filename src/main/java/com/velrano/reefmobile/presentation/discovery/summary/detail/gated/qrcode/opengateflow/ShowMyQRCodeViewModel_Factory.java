package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow;

import javax.inject.Provider;
import token.TibaTokenHelper2;

/**
 * get() asks the provider for a TibaTokenHelper2 on every call. Whether view models share a helper
 * depends on how that provider is scoped.
 */
public final class ShowMyQRCodeViewModel_Factory implements Provider {
    private final Provider tibaTokenHelperProvider;

    public ShowMyQRCodeViewModel_Factory(Provider tibaTokenHelperProvider) {
        this.tibaTokenHelperProvider = tibaTokenHelperProvider;
    }

    @Override // inject.Provider
    public ShowMyQRCodeViewModel get() {
        return newInstance((TibaTokenHelper2) this.tibaTokenHelperProvider.get());
    }

    public static ShowMyQRCodeViewModel_Factory create(Provider tibaTokenHelperProvider) {
        return new ShowMyQRCodeViewModel_Factory(tibaTokenHelperProvider);
    }

    public static ShowMyQRCodeViewModel newInstance(TibaTokenHelper2 tibaTokenHelper2) {
        return new ShowMyQRCodeViewModel(tibaTokenHelper2);
    }
}
