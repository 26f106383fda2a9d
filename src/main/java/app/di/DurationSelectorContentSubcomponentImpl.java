/*
 * Injects a DurationSelectorContentFragment with only the shared base set: the activity's android
 * injector, a view model factory, and BaseFragment's analytics and local store fields. Each value
 * is taken from appComponent's providers during inject(), so none is fixed when the subcomponent
 * is built.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDurationSelectorContentFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class DurationSelectorContentSubcomponentImpl implements FragmentBuilderModule_ProvideDurationSelectorContentFragment.DurationSelectorContentFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DurationSelectorContentSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        DurationSelectorContentFragment instance = (DurationSelectorContentFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        // The view model factory is set before the base-fragment helpers, so it is already present
        // even if a later provider cast fails.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // The repository provider's result must be a LocalStore, and any other type throws
        // ClassCastException here.
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
