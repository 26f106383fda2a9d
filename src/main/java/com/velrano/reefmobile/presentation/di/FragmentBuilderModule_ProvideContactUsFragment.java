/*
 * Exposes ContactUsFragmentSubcomponent.Factory as an AndroidInjector.Factory; the private
 * constructor keeps instances from being made outside the class.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideContactUsFragment {
    private FragmentBuilderModule_ProvideContactUsFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Factory builder);

    public interface ContactUsFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw typing means any Object is accepted here at compile time.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
