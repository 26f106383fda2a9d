/*
 * Declares an injector subcomponent interface, whose nested factory builds an AndroidInjector from
 * an instance, and an abstract method accepting that factory typed as the general
 * AndroidInjector.Factory.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment {
    /**
     * Private constructor: no instance is ever made, and the class only carries declarations.
     */
    private FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
            UpdateVehicleBottomSheetFragmentSubcomponent.Factory builder);

    public interface UpdateVehicleBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
