/*
 * Supplies new SelectCreditCardAdapter instances. The factory needs no dependencies, so one shared
 * factory instance is kept in a holder class.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import javax.inject.Provider;
public final class SelectCreditCardAdapter_Factory implements Provider {

    /**
     * The holder's static field is initialized when the holder class is first used, which happens
     * on the first create call.
     */
    public static final class InstanceHolder {
        private static final SelectCreditCardAdapter_Factory INSTANCE = new SelectCreditCardAdapter_Factory();

        private InstanceHolder() {
        }

        public static SelectCreditCardAdapter_Factory instance() {
            return INSTANCE;
        }
    }

    public static SelectCreditCardAdapter_Factory create() {
        return InstanceHolder.instance();
    }

    public static SelectCreditCardAdapter newInstance() {
        return new SelectCreditCardAdapter();
    }

    @Override
    public SelectCreditCardAdapter get() {
        return newInstance();
    }
}
