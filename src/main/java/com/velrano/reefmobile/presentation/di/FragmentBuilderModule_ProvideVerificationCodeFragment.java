/*
 * Pairs a subcomponent interface extending AndroidInjector with an abstract method that accepts
 * the subcomponent's nested Factory and declares AndroidInjector.Factory as its return type.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideVerificationCodeFragment {
    private FragmentBuilderModule_ProvideVerificationCodeFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(VerificationCodeFragmentSubcomponent.Factory builder);

    public interface VerificationCodeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes the object to be injected, typed only as Object.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
