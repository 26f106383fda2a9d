/*
 * Stateless provider that returns a new OperationHoursAdapter from every get call; create hands
 * out one shared factory instead of making new ones.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail;

public final class OperationHoursAdapter_Factory implements javax.inject.Provider {
    @Override
    public OperationHoursAdapter get() {
        return newInstance();
    }

    public static OperationHoursAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OperationHoursAdapter newInstance() {
        return new OperationHoursAdapter();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, on the first getInstance
     * call.
     */
    public static final class InstanceHolder {
        private static final OperationHoursAdapter_Factory INSTANCE = new OperationHoursAdapter_Factory();

        private InstanceHolder() {
        }

        public static OperationHoursAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
