/*
 * Supplies QrCodeSetupMyParkingViewModel instances through one shared factory object, since the
 * view model has no dependencies to inject.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode;

import javax.inject.Provider;

public final class QrCodeSetupMyParkingViewModel_Factory implements Provider {
    @Override
    public QrCodeSetupMyParkingViewModel get() {
        return newInstance();
    }

    /**
     * Always hands back the single holder-owned factory, created lazily when InstanceHolder is
     * first loaded and never replaced afterwards.
     */
    public static QrCodeSetupMyParkingViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static QrCodeSetupMyParkingViewModel newInstance() {
        return new QrCodeSetupMyParkingViewModel();
    }

    public static final class InstanceHolder {
        private static final QrCodeSetupMyParkingViewModel_Factory INSTANCE = new QrCodeSetupMyParkingViewModel_Factory();

        private InstanceHolder() {
        }

        public static QrCodeSetupMyParkingViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
