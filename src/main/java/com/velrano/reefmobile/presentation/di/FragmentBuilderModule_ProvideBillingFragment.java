/*
 * Exposes BillingFragmentSubcomponent.Factory through the AndroidInjector.Factory return type; the
 * private constructor rules out instances made outside the class.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideBillingFragment {
    private FragmentBuilderModule_ProvideBillingFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(BillingFragmentSubcomponent.Factory builder);

    public interface BillingFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Pass the billing instance to create first; its injector does the injecting.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
