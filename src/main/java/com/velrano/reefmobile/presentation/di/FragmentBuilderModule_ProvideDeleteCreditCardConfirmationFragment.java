/*
 * Wires injection for DeleteCreditCardConfirmationFragment. The abstract bind method hands out the
 * subcomponent's Factory as an AndroidInjector.Factory, and then create and inject run, in that
 * order, on one fragment instance.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment;

public abstract class FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment {
    private FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeleteCreditCardConfirmationFragmentSubcomponent.Factory builder);

    public interface DeleteCreditCardConfirmationFragmentSubcomponent extends AndroidInjector<DeleteCreditCardConfirmationFragment> {
        @Override
        void inject(DeleteCreditCardConfirmationFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<DeleteCreditCardConfirmationFragment> {
            /**
             * Both create's parameter and the subcomponent's inject are typed to this fragment, so
             * passing any other object fails at compile time rather than at run time.
             */
            @Override
            AndroidInjector<DeleteCreditCardConfirmationFragment> create(DeleteCreditCardConfirmationFragment instance);
        }
    }
}
