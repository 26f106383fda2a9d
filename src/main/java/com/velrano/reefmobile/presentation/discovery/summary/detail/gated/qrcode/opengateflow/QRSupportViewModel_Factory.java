/*
 * Supplies QRSupportViewModel objects that take no dependencies, through one lazily created
 * factory in InstanceHolder. Every get() builds a new view model rather than reusing one.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow;

import javax.inject.Provider;
public final class QRSupportViewModel_Factory implements Provider {
    @Override // inject.Provider
    public QRSupportViewModel get() {
        return newInstance();
    }

    public static QRSupportViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static QRSupportViewModel newInstance() {
        return new QRSupportViewModel();
    }

    public static final class InstanceHolder {
        private static final QRSupportViewModel_Factory INSTANCE = new QRSupportViewModel_Factory();

        /**
         * The private constructor means the holder itself is never instantiated; only its static
         * INSTANCE is used.
         */
        private InstanceHolder() {
        }

        public static QRSupportViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
