/*
 * Binds the HelpFragment subcomponent's Factory as AndroidInjector.Factory; both supertypes take
 * HelpFragment as type argument, so inject and create accept only HelpFragment-typed arguments.
 */
package com.velrano.reefmobile.presentation.di;

import dagger.android.AndroidInjector;
import com.velrano.reefmobile.presentation.help.HelpFragment;

public abstract class FragmentBuilderModule_ProvideHelpFragment {
    private FragmentBuilderModule_ProvideHelpFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory builder);

    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
        @Override
        void inject(HelpFragment instance);

        interface Factory extends AndroidInjector.Factory<HelpFragment> {
            /**
             * Returns an injector typed to HelpFragment for the given instance.
             */
            @Override
            AndroidInjector<HelpFragment> create(HelpFragment instance);
        }
    }
}
