/*
 * Prepares a LocationSearchFragment by adding two list adapters, a LocationSearchAdapter and a
 * SummaryAdapter, after the base-fragment fields. The shared values come from appComponent's
 * providers, while both adapters are built right here with no arguments, so each injection creates
 * its own pair.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideLocationSearchFragment;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchAdapter;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment_MembersInjector;
import com.velrano.reefmobile.presentation.map.SummaryAdapter;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class LocationSearchSubcomponentImpl implements FragmentBuilderModule_ProvideLocationSearchFragment.LocationSearchFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LocationSearchSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        LocationSearchFragment instance = (LocationSearchFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        // Assigned as a plain field, unlike the other values, which go through members-injector
        // helpers.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // A new adapter is made on every inject() call, so injecting the same fragment twice
        // replaces the first adapter with another new instance.
        LocationSearchFragment_MembersInjector.injectAdapter(instance, new LocationSearchAdapter());
        // The summary adapter is likewise never shared with another fragment, since no provider is
        // involved.
        LocationSearchFragment_MembersInjector.injectSummaryAdapter(instance, new SummaryAdapter());
    }
}
