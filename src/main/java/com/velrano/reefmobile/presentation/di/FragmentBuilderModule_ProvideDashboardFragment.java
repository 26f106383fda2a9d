/*
 * Pairs the dashboard fragment's injector subcomponent with its Factory and exposes that Factory
 * as AndroidInjector.Factory via one abstract method.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuilderModule_ProvideDashboardFragment {
    private FragmentBuilderModule_ProvideDashboardFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

    public interface DashboardFragmentSubcomponent extends AndroidInjector {
        /**
         * Object parameter, from the raw AndroidInjector supertype.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
