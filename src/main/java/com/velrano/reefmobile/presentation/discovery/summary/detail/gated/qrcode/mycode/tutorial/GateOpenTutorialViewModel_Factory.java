/*
 * Supplies GateOpenTutorialViewModel objects that take no constructor arguments. create() always
 * returns the one factory stored in InstanceHolder, while get() and newInstance() create a new
 * view model each time.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial;

import javax.inject.Provider;
public final class GateOpenTutorialViewModel_Factory implements Provider {
    @Override // inject.Provider
    public GateOpenTutorialViewModel get() {
        return newInstance();
    }

    public static GateOpenTutorialViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static GateOpenTutorialViewModel newInstance() {
        return new GateOpenTutorialViewModel();
    }

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first loaded, which happens on the first
         * getInstance() call.
         */
        private static final GateOpenTutorialViewModel_Factory INSTANCE = new GateOpenTutorialViewModel_Factory();

        private InstanceHolder() {
        }

        public static GateOpenTutorialViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
