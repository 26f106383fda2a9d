/*
 * Fills a LotExpandDetailsFragment's dependency fields from six Dagger providers. The constructor,
 * or create, binds the providers by position. injectMembers then calls get() on each provider once
 * per fragment and writes the results. Inherited fields are delegated to the DaggerFragment and
 * BaseFragment injectors, and the two adapters are set through this class's own static helpers.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHoursAdapter;
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryAdapter;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.store.LocalStore;

public final class LotExpandDetailsFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider operationHoursAdapterProvider;
    private final Provider rateSummaryAdapterProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Untyped entry point from MembersInjector; the cast throws ClassCastException if handed any
     * other object.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((LotExpandDetailsFragment) obj);
    }

    /**
     * Fields are filled from the top of the hierarchy down. DaggerFragment's android injector
     * comes first, then the fragment's view-model factory, then BaseFragment's analytics and local
     * store, and last the operation-hours and rate-summary adapters.
     */
    public void injectMembers(LotExpandDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector)androidInjectorProvider.get());
        instance.viewModelFactory = (ViewModelProvider.Factory)viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent)analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore)iLocalStoreProvider.get());
        injectOperationHoursAdapter(instance, (OperationHoursAdapter)operationHoursAdapterProvider.get());
        injectRateSummaryAdapter(instance, (RateSummaryAdapter)rateSummaryAdapterProvider.get());
    }

    /**
     * Argument position decides meaning: 1 is the android injector, 2 the view-model factory, 3
     * analytics, 4 the local store, 5 the operation-hours adapter and 6 the rate-summary adapter.
     * Because the parameters are raw Provider, a swapped pair still compiles and only fails with
     * ClassCastException inside injectMembers.
     */
    public LotExpandDetailsFragment_MembersInjector(Provider provider, Provider provider2,
            Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        androidInjectorProvider = provider;
        viewModelFactoryProvider = provider2;
        analyticsEventProvider = provider3;
        iLocalStoreProvider = provider4;
        operationHoursAdapterProvider = provider5;
        rateSummaryAdapterProvider = provider6;
    }

    public static MembersInjector create(Provider provider, Provider provider2,
            Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new LotExpandDetailsFragment_MembersInjector(provider, provider2,
                provider3, provider4, provider5, provider6);
    }

    /**
     * Public and static, so a caller can set this one field without building an injector; it
     * assigns the field directly and replaces any earlier adapter.
     */
    public static void injectOperationHoursAdapter(LotExpandDetailsFragment instance,
            OperationHoursAdapter adapter) {
        instance.operationHoursAdapter = adapter;
    }

    public static void injectRateSummaryAdapter(LotExpandDetailsFragment instance,
            RateSummaryAdapter adapter) {
        instance.rateSummaryAdapter = adapter;
    }
}
