/*
 * Sets up injection for OpenGateFragment. The abstract bind method exposes the nested Factory as
 * an AndroidInjector.Factory, whose create yields the injector that fills the fragment.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment;

public abstract class FragmentBuilderModule_ProvideNoInternetOpenGateFragment {
    private FragmentBuilderModule_ProvideNoInternetOpenGateFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(OpenGateFragmentSubcomponent.Factory builder);

    public interface OpenGateFragmentSubcomponent extends AndroidInjector<OpenGateFragment> {
        @Override
        void inject(OpenGateFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<OpenGateFragment> {
            /**
             * Create is typed to OpenGateFragment, like inject, so the compiler rejects any other
             * instance passed to it.
             */
            @Override
            AndroidInjector<OpenGateFragment> create(OpenGateFragment instance);
        }
    }
}
