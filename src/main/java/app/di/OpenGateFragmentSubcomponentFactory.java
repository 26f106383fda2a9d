/*
 * Builds the Android injector for an OpenGateFragment. create null-checks the fragment, then
 * returns a new OpenGateFragmentSubcomponentImpl bound to the application and activity components
 * held by this factory.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetOpenGateFragment;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment;
import java.util.Objects;

public final class OpenGateFragmentSubcomponentFactory
        implements FragmentBuilderModule_ProvideNoInternetOpenGateFragment.OpenGateFragmentSubcomponent.Factory {
    public final AppComponent applicationComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public OpenGateFragmentSubcomponentFactory(AppComponent applicationComponent,
                                        MainActivitySubcomponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(OpenGateFragment openGateFragment) {
        // A null fragment throws NullPointerException here; the fragment itself is not stored,
        // since the injector receives it later via inject.
        Objects.requireNonNull(openGateFragment);
        return new OpenGateFragmentSubcomponentImpl(applicationComponent, activityComponent);
    }
}
