/*
 * Sets a LocationSearchFragment's injected fields from six providers captured at construction.
 * injectMembers calls get on each provider in a fixed order and stores each result through
 * DaggerFragment_MembersInjector, BaseFragment_MembersInjector, a direct field write or the two
 * static helpers here.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.map.SummaryAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LocationSearchFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider adapterProvider;
    private final Provider summaryAdapterProvider;

    /**
     * Untyped entry point: it casts to LocationSearchFragment, so any other object fails with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LocationSearchFragment) instance);
    }

    public void injectMembers(LocationSearchFragment instance) {
        // Each result is cast to the type its setter expects; whether get returns a fresh or a
        // shared object depends on how that provider was built.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // viewModelFactory is assigned directly, unlike the other five values.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (app.analytics.AnalyticsEvent) this.analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (app.store.LocalStore) this.iLocalStoreProvider.get());
        injectAdapter(instance, (LocationSearchAdapter) this.adapterProvider.get());
        injectSummaryAdapter(instance, (SummaryAdapter) this.summaryAdapterProvider.get());
    }

    /**
     * Argument order matters: positions one to six feed the android injector, view-model factory,
     * analytics event, local store, adapter and summary adapter.
     */
    public LocationSearchFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.analyticsEventProvider = provider3;
        this.iLocalStoreProvider = provider4;
        this.adapterProvider = provider5;
        this.summaryAdapterProvider = provider6;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new LocationSearchFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static setters allow the adapter fields to be assigned without an injector instance.
     */
    public static void injectAdapter(LocationSearchFragment instance, LocationSearchAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSummaryAdapter(LocationSearchFragment instance, SummaryAdapter summaryAdapter) {
        instance.summaryAdapter = summaryAdapter;
    }
}
