/*
 * Declares a subcomponent injector with its Factory, and binds the Factory to the general
 * AndroidInjector.Factory.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment {
    private FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SelectOrAddCreditCardFragmentSubcomponent.Factory builder);

    public interface SelectOrAddCreditCardFragmentSubcomponent extends AndroidInjector {
        /**
         * inject fills in the passed object's members; raw types make it an Object.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
