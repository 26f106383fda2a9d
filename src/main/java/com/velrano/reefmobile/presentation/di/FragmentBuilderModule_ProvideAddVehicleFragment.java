/*
 * Declares the dagger-android subcomponent for injecting AddVehicleFragment: its factory turns a
 * fragment instance into an injector, and bindAndroidInjectorFactory exposes that factory under
 * the general AndroidInjector.Factory type.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment;

public abstract class FragmentBuilderModule_ProvideAddVehicleFragment {
    private FragmentBuilderModule_ProvideAddVehicleFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddVehicleFragmentSubcomponent.Factory builder);

    public interface AddVehicleFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<AddVehicleFragment> {
            /**
             * Unlike its raw siblings, this factory is typed to AddVehicleFragment, so create
             * accepts only that fragment.
             */
            @Override
            AndroidInjector<AddVehicleFragment> create(AddVehicleFragment instance);
        }
    }
}
