/*
 * Dagger Android injector types for ShowFullQRCodeFragment: bindAndroidInjectorFactory takes the
 * subcomponent's Factory as a general AndroidInjector.Factory, and that Factory, given the
 * fragment, returns the injector whose inject fills it.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowFullQRCodeFragment;

public abstract class FragmentBuilderModule_ProvideShowMyQRCodeFragment {
    private FragmentBuilderModule_ProvideShowMyQRCodeFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShowFullQRCodeFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is declared with the raw AndroidInjector, so its inject takes any Object;
     * only the Factory below is typed to ShowFullQRCodeFragment.
     */
    public interface ShowFullQRCodeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<ShowFullQRCodeFragment> {
            @Override
            AndroidInjector<ShowFullQRCodeFragment> create(ShowFullQRCodeFragment instance);
        }
    }
}
