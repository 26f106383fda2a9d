/*
 * Sets up injection for AddPaymentMethodBottomSheetFragment. The abstract bind method returns the
 * subcomponent's Factory as an AndroidInjector.Factory, and its create and the injector's inject
 * act on that one fragment.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment;

public abstract class FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment {
    private FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddPaymentMethodBottomSheetFragmentSubcomponent.Factory builder);

    public interface AddPaymentMethodBottomSheetFragmentSubcomponent extends AndroidInjector<AddPaymentMethodBottomSheetFragment> {
        @Override
        void inject(AddPaymentMethodBottomSheetFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory {
            /**
             * Create is raw and takes Object, while the subcomponent's inject only accepts
             * AddPaymentMethodBottomSheetFragment.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
