/*
 * Binds the contact-us list fragment's subcomponent factory under AndroidInjector.Factory, so the
 * method's return type names only the general injector factory.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideContactUsListFragment {
    private FragmentBuilderModule_ProvideContactUsListFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ContactUsListFragmentSubcomponent.Factory builder);

    public interface ContactUsListFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Returns an injector tied to the given instance.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
