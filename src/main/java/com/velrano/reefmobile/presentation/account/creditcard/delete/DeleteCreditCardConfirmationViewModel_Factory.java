/*
 * Supplies new DeleteCreditCardConfirmationViewModel instances, which take no constructor
 * arguments. One factory instance is shared through the nested holder and is created lazily the
 * first time create reaches InstanceHolder.
 */
package com.velrano.reefmobile.presentation.account.creditcard.delete;

import javax.inject.Provider;
public final class DeleteCreditCardConfirmationViewModel_Factory implements Provider {

    public static final class InstanceHolder {
        private static final DeleteCreditCardConfirmationViewModel_Factory INSTANCE = new DeleteCreditCardConfirmationViewModel_Factory();

        private InstanceHolder() {
        }

        public static DeleteCreditCardConfirmationViewModel_Factory instance() {
            return INSTANCE;
        }
    }

    public static DeleteCreditCardConfirmationViewModel_Factory create() {
        return InstanceHolder.instance();
    }

    public static DeleteCreditCardConfirmationViewModel newInstance() {
        return new DeleteCreditCardConfirmationViewModel();
    }

    /**
     * Returns a new view model on every call, and the factory keeps no reference to it.
     */
    @Override
    public DeleteCreditCardConfirmationViewModel get() {
        return newInstance();
    }
}
