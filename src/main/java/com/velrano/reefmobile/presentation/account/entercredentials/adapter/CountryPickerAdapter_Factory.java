/*
 * Supplies CountryPickerAdapter instances with no dependencies: create() hands back one shared
 * factory, while get() and newInstance() build a new adapter on every call.
 */
package com.velrano.reefmobile.presentation.account.entercredentials.adapter;

import javax.inject.Provider;
public final class CountryPickerAdapter_Factory implements Provider {
    @Override
    public CountryPickerAdapter get() {
        return newInstance();
    }

    public static CountryPickerAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CountryPickerAdapter newInstance() {
        return new CountryPickerAdapter();
    }

    /**
     * The holder defers building the shared factory until first use; the JVM runs its static
     * initializer once, so all callers of create() see the same instance.
     */
    public static final class InstanceHolder {
        private static final CountryPickerAdapter_Factory INSTANCE = new CountryPickerAdapter_Factory();

        private InstanceHolder() {}

        public static CountryPickerAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
