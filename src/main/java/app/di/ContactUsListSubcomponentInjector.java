/*
 * Populates a ContactUsListFragment in a fixed order: the Android injector map from the
 * MainActivitySubcomponentImpl, then the view model factory, analytics event and local store from
 * the AppComponent's providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideContactUsListFragment;
import com.velrano.reefmobile.presentation.help.ContactUsListFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

/**
 * Injects the members of a {@link ContactUsListFragment}; created by {@link ContactUsListSubcomponentFactory}.
 */
public final class ContactUsListSubcomponentInjector implements FragmentBuilderModule_ProvideContactUsListFragment.ContactUsListFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public ContactUsListSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        ContactUsListFragment castInstance = (ContactUsListFragment) instance;
        // Steps run top to bottom; if any provider or cast below throws, the members set earlier
        // stay set and the later ones stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // viewModelProvider's result is cast to AnalyticsEvent; any other type throws
        // ClassCastException here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // repositoryProvider is asked again on each inject call; whether fragments share one
        // LocalStore depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
