/*
 * Binds the splash activity's injector subcomponent factory under the general
 * AndroidInjector.Factory return type, so that return type names only the general factory and not
 * the concrete subcomponent.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindSplashActivity {
    private ActivityBuilderModule_BindSplashActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    public interface SplashActivitySubcomponent extends AndroidInjector {
        /**
         * Raw AndroidInjector makes the parameter Object, so any instance compiles here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
