/*
 * Sets up injection for GatedLotSummaryDetailFragment by exposing the nested subcomponent's
 * Factory through the abstract bind method. Create receives the fragment, and the returned
 * injector's inject fills it.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment;

public abstract class FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment {
    private FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(GatedLotSummaryDetailFragmentSubcomponent.Factory builder);

    public interface GatedLotSummaryDetailFragmentSubcomponent extends AndroidInjector<GatedLotSummaryDetailFragment> {
        @Override
        void inject(GatedLotSummaryDetailFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory {
            /**
             * This Factory stays raw, so create accepts any Object at compile time while the
             * subcomponent's inject only takes GatedLotSummaryDetailFragment.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
