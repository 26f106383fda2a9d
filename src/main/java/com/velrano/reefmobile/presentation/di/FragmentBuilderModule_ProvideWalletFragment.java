/*
 * Declares an AndroidInjector subcomponent with a nested factory, plus an abstract method taking
 * that factory and typed to return the general AndroidInjector.Factory.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideWalletFragment {
    private FragmentBuilderModule_ProvideWalletFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(WalletFragmentSubcomponent.Factory builder);

    public interface WalletFragmentSubcomponent extends AndroidInjector {
        /**
         * inject takes Object because AndroidInjector is used here without a type argument.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
