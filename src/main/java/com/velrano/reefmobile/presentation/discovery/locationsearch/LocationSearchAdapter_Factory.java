/*
 * Provider that builds a new LocationSearchAdapter on every get call, while create always returns
 * the one shared factory held by the nested InstanceHolder.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

import javax.inject.Provider;

public final class LocationSearchAdapter_Factory implements Provider {
    @Override
    public LocationSearchAdapter get() {
        return newInstance();
    }

    public static LocationSearchAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LocationSearchAdapter newInstance() {
        return new LocationSearchAdapter();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, on the first getInstance
     * call, and is created only once.
     */
    public static final class InstanceHolder {
        private static final LocationSearchAdapter_Factory INSTANCE = new LocationSearchAdapter_Factory();

        private InstanceHolder() {}

        public static LocationSearchAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
