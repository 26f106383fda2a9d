/*
 * Sets up injection for OpenGateLoadingFragment. The abstract bind method exposes the nested
 * subcomponent's Factory as an AndroidInjector.Factory, whose create takes the fragment and
 * returns its injector.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment;

public abstract class FragmentBuilderModule_ProvideOpenGateLoadingFragment {
    private FragmentBuilderModule_ProvideOpenGateLoadingFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(OpenGateLoadingFragmentSubcomponent.Factory builder);

    public interface OpenGateLoadingFragmentSubcomponent extends AndroidInjector {
        /**
         * Inject takes Object here, so the compiler checks the fragment type only when it is
         * passed to create, not to inject.
         */
        @Override
        void inject(Object instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<OpenGateLoadingFragment> {
            @Override
            AndroidInjector<OpenGateLoadingFragment> create(OpenGateLoadingFragment instance);
        }
    }
}
