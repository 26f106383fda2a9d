/*
 * Sets up injection for DefaultVehicleSelectionFragment. The abstract bind method exposes the
 * nested subcomponent's Factory as a general AndroidInjector.Factory, whose create takes the
 * fragment and yields the injector whose inject fills it.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment;

public abstract class FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment {
    private FragmentBuilderModule_ProvideDefaultVehicleSelectionFragment() {}

    /**
     * This method is abstract with no body, so tying the parameter type to the return type is the
     * whole binding.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DefaultVehicleSelectionFragmentSubcomponent.Factory builder);

    public interface DefaultVehicleSelectionFragmentSubcomponent extends AndroidInjector<DefaultVehicleSelectionFragment> {
        @Override
        void inject(DefaultVehicleSelectionFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
