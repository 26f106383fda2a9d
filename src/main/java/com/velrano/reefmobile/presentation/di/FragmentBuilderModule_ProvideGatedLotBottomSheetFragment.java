/*
 * Binds GatedLotFragmentSubcomponent.Factory as an AndroidInjector.Factory; the class is abstract,
 * holds no fields and cannot be instantiated from outside.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideGatedLotBottomSheetFragment {
    private FragmentBuilderModule_ProvideGatedLotBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(GatedLotFragmentSubcomponent.Factory builder);

    public interface GatedLotFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Yields an injector for the instance given, to be used through inject.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
