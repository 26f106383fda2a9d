/*
 * Supplies QRTutorialSharedViewModel instances through one shared factory object, since the view
 * model takes no constructor arguments.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode;

import javax.inject.Provider;

public final class QRTutorialSharedViewModel_Factory implements Provider {
    @Override
    public QRTutorialSharedViewModel get() {
        return newInstance();
    }

    /**
     * Returns the same factory on every call; the holder class is initialized on first access, and
     * JVM class initialization creates INSTANCE exactly once.
     */
    public static QRTutorialSharedViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static QRTutorialSharedViewModel newInstance() {
        return new QRTutorialSharedViewModel();
    }

    public static final class InstanceHolder {
        private static final QRTutorialSharedViewModel_Factory INSTANCE = new QRTutorialSharedViewModel_Factory();

        private InstanceHolder() {
        }

        public static QRTutorialSharedViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
