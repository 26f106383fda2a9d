/*
 * Sets the four base-fragment members of a SendUsFeedBackFragment in order: the Android injector
 * map from the MainActivitySubcomponentImpl, then the view model factory, analytics event and
 * local store from AppComponent providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSendUsFeedbackFragment;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

/**
 * Injects the members of a {@link SendUsFeedBackFragment}; created by {@link SendUsFeedbackSubcomponentFactory}.
 */
public final class SendUsFeedbackSubcomponentInjector implements FragmentBuilderModule_ProvideSendUsFeedbackFragment.SendUsFeedBackFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public SendUsFeedbackSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        SendUsFeedBackFragment castInstance = (SendUsFeedBackFragment) instance;
        // dagger.android's members injector sets the Android injector; a later provider or cast
        // that throws leaves the remaining members unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // viewModelProvider's result is cast to AnalyticsEvent; any other type throws
        // ClassCastException here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // repositoryProvider is asked anew on each injection, so whether fragments share one
        // LocalStore depends on its scope.
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
