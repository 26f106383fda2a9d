/*
 * Creates a fresh RateSummaryAdapter per get call through newInstance, while create always returns
 * the one factory stored in InstanceHolder.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail;

public final class RateSummaryAdapter_Factory implements javax.inject.Provider {
    @Override
    public RateSummaryAdapter get() {
        return newInstance();
    }

    public static RateSummaryAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RateSummaryAdapter newInstance() {
        return new RateSummaryAdapter();
    }

    public static final class InstanceHolder {
        private static final RateSummaryAdapter_Factory INSTANCE = new RateSummaryAdapter_Factory();

        /**
         * Private constructor: InstanceHolder only carries the static INSTANCE and is never
         * instantiated.
         */
        private InstanceHolder() {
        }

        public static RateSummaryAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
