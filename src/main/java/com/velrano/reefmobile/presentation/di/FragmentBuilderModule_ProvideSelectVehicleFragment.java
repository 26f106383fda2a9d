/*
 * Exposes a nested subcomponent's Factory as dagger.android's AndroidInjector.Factory; the Factory
 * creates an injector for one object.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideSelectVehicleFragment {
    private FragmentBuilderModule_ProvideSelectVehicleFragment() {}

    /**
     * Declared with the specific Factory as parameter and its supertype as result.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SelectVehicleFragmentSubcomponent.Factory builder);

    public interface SelectVehicleFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
