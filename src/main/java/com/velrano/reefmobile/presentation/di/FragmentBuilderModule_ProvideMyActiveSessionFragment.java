/*
 * Pairs the my-active-session fragment's subcomponent with its Factory, exposing the Factory as
 * AndroidInjector.Factory so the return type hides the concrete subcomponent.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideMyActiveSessionFragment {
    private FragmentBuilderModule_ProvideMyActiveSessionFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MyActiveSessionFragmentSubcomponent.Factory builder);

    public interface MyActiveSessionFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw typing leaves this parameter as Object.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
