/*
 * Pairs a subcomponent, an AndroidInjector for one object, with its Factory, and exposes the
 * Factory as dagger.android's general AndroidInjector.Factory.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideProfileFragment {
    private FragmentBuilderModule_ProvideProfileFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    public interface ProfileFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw AndroidInjector makes the instance type Object.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
