/*
 * Supplies MyCodeTutorialViewModel objects that need no dependencies: create() hands back one
 * shared factory kept in InstanceHolder, while get() and newInstance() build a new view model on
 * every call.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode;

import javax.inject.Provider;
public final class MyCodeTutorialViewModel_Factory implements Provider {
    @Override // inject.Provider
    public MyCodeTutorialViewModel get() {
        return newInstance();
    }

    public static MyCodeTutorialViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MyCodeTutorialViewModel newInstance() {
        return new MyCodeTutorialViewModel();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this field only when InstanceHolder is first touched, so the shared
         * factory is made lazily on the first create() call.
         */
        private static final MyCodeTutorialViewModel_Factory INSTANCE = new MyCodeTutorialViewModel_Factory();

        private InstanceHolder() {
        }

        public static MyCodeTutorialViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
