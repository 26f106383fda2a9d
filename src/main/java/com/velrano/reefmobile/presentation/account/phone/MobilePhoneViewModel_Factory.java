/*
 * Creates MobilePhoneViewModel, which takes no constructor arguments. The factory itself is a
 * lazily created singleton reached through create(), while every get() returns a new view model.
 */
package com.velrano.reefmobile.presentation.account.phone;

import javax.inject.Provider;
public final class MobilePhoneViewModel_Factory implements Provider {
    @Override
    public MobilePhoneViewModel get() {
        return newInstance();
    }

    public static MobilePhoneViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MobilePhoneViewModel newInstance() {
        return new MobilePhoneViewModel();
    }

    /**
     * Initialized on first access to getInstance(), so loading the outer class alone doesn't
     * allocate the singleton.
     */
    public static final class InstanceHolder {
        private static final MobilePhoneViewModel_Factory INSTANCE = new MobilePhoneViewModel_Factory();

        private InstanceHolder() {}

        public static MobilePhoneViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
