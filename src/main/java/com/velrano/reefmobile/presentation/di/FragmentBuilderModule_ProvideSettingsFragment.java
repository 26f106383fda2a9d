/*
 * Dagger Android injector types for SettingsFragment: bindAndroidInjectorFactory takes the
 * subcomponent's Factory as a general AndroidInjector.Factory, and that Factory, given the
 * fragment, returns the subcomponent whose inject fills that same fragment.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.settings.SettingsFragment;

public abstract class FragmentBuilderModule_ProvideSettingsFragment {
    private FragmentBuilderModule_ProvideSettingsFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    /**
     * Typed to SettingsFragment, so inject and create accept only that fragment.
     */
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Override
        void inject(SettingsFragment instance);

        /**
         * create receives the very instance to be injected and returns the injector that will fill
         * it.
         */
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
            @Override
            AndroidInjector<SettingsFragment> create(SettingsFragment instance);
        }
    }
}
