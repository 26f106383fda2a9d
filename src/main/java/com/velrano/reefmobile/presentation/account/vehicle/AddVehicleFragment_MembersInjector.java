/*
 * Injects six dependencies into an AddVehicleFragment the framework has already created. It
 * follows the same pattern as the phone-number fragment's injector, plus a Resources field.
 * Providers captured at construction are resolved in injectMembers, one get() each. Superclass
 * fields go through the DaggerFragment and BaseFragment injectors, and this class's static helpers
 * write the adapter and resources. The fragment's injectable fields are unset until this runs, so
 * it must finish before the fragment touches them.
 */
package com.velrano.reefmobile.presentation.account.vehicle;

import dagger.android.support.DaggerFragment_MembersInjector;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import app.store.LocalStore;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
    /**
     * Raw DispatchingAndroidInjector type, where the phone-number injector uses the
     * Object-parameterized one; the instance is passed through unchanged.
     */
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AnalyticsEvent> analyticsEventProvider;

    private final Provider<LocalStore> iLocalStoreProvider;

    /**
     * Uses the country picker adapter type from the credentials package; each injection asks this
     * provider for one instance.
     */
    private final Provider<CountryPickerAdapter> adapterProvider;

    /**
     * Android Resources handed to the fragment as appResources; which Resources instance arrives
     * depends on the binding behind this provider.
     */
    private final Provider<Resources> appResourcesProvider;

    public AddVehicleFragment_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<AnalyticsEvent> analyticsEventProvider,
                                              Provider<LocalStore> iLocalStoreProvider,
                                              Provider<CountryPickerAdapter> adapterProvider,
                                              Provider<Resources> appResourcesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.adapterProvider = adapterProvider;
        this.appResourcesProvider = appResourcesProvider;
    }

    @Override
    public void injectMembers(AddVehicleFragment instance) {
        // Order follows the class hierarchy: DaggerFragment's field first, then BaseFragment's,
        // then this fragment's own. Each provider is asked exactly once per call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.viewModelFactory = viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
        injectAdapter(instance, adapterProvider.get());
        // Resources come last; if this provider throws, the earlier fields are already set and the
        // fragment is left partly injected.
        injectAppResources(instance, appResourcesProvider.get());
    }

    public static MembersInjector<AddVehicleFragment> create(Provider<DispatchingAndroidInjector> androidInjectorProvider,
                                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                             Provider<AnalyticsEvent> analyticsEventProvider,
                                                             Provider<LocalStore> iLocalStoreProvider,
                                                             Provider<CountryPickerAdapter> adapterProvider,
                                                             Provider<Resources> appResourcesProvider) {
        return new AddVehicleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider, appResourcesProvider);
    }

    public static void injectAdapter(AddVehicleFragment instance,
                                     CountryPickerAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Public static helper so the field can be set alone; appResources must be visible from this
     * package for the assignment to compile.
     */
    public static void injectAppResources(AddVehicleFragment instance,
                                          Resources appResources) {
        instance.appResources = appResources;
    }
}
