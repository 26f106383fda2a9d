/*
 * Declares the binding of the MainActivitySubcomponent factory as a Dagger Android injector
 * factory, and that subcomponent, whose injector and factory take any object.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindMainActivity {
    /**
     * Private and abstract, so this holder is never instantiated.
     */
    private ActivityBuilderModule_BindMainActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    public interface MainActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
