/*
 * Supplies EditCcTutorialViewModel objects that need no dependencies: create() returns the single
 * factory held in InstanceHolder, and each get() or newInstance() call builds a new view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial;

import javax.inject.Provider;
public final class EditCcTutorialViewModel_Factory implements Provider {
    @Override // inject.Provider
    public EditCcTutorialViewModel get() {
        return newInstance();
    }

    public static EditCcTutorialViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static EditCcTutorialViewModel newInstance() {
        return new EditCcTutorialViewModel();
    }

    public static final class InstanceHolder {
        /**
         * Kept in a nested class so the JVM creates it lazily on the first getInstance() call.
         */
        private static final EditCcTutorialViewModel_Factory INSTANCE = new EditCcTutorialViewModel_Factory();

        private InstanceHolder() {
        }

        public static EditCcTutorialViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
