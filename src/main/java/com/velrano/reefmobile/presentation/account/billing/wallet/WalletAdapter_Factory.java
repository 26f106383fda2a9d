/*
 * Supplies WalletAdapter instances through one shared factory: create always returns the same
 * holder instance, and each get makes a new adapter.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

import javax.inject.Provider;

public final class WalletAdapter_Factory implements Provider {

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once, on
     * the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final WalletAdapter_Factory INSTANCE = new WalletAdapter_Factory();

        private InstanceHolder() {
        }

        public static WalletAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static WalletAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static WalletAdapter newInstance() {
        return new WalletAdapter();
    }

    @Override // javax.inject.Provider
    public WalletAdapter get() {
        return newInstance();
    }
}
