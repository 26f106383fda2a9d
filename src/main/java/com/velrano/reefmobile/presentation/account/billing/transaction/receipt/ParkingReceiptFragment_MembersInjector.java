/*
 * Fills the injected fields of a ParkingReceiptFragment from five providers. The constructor or
 * create stores the providers, and each injectMembers call then takes one value from every
 * provider and writes it into the fragment. The fragment therefore gets whatever each provider
 * returns when injection runs, not when this injector is built.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.ParkingReceiptAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import app.store.LocalStore;

public final class ParkingReceiptFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider adapterProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Argument order differs from the field declaration order: callers pass the android injector,
     * view model factory, analytics, local store and adapter providers in that order. Because
     * every provider is untyped, a swapped pair still compiles and only fails at the casts in
     * injectMembers.
     */
    public ParkingReceiptFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider adapterProvider) {
        return new ParkingReceiptFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
    }

    /**
     * Static and needs no injector instance; it writes the field directly, so the adapter field
     * must be reachable from this package.
     */
    public static void injectAdapter(ParkingReceiptFragment parkingReceiptFragment, ParkingReceiptAdapter parkingReceiptAdapter) {
        parkingReceiptFragment.adapter = parkingReceiptAdapter;
    }

    /**
     * Untyped entry point; an argument that is not a ParkingReceiptFragment throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((ParkingReceiptFragment) obj);
    }

    public void injectMembers(ParkingReceiptFragment parkingReceiptFragment) {
        // Sets the android injector first, then the view model factory, then the base fragment
        // fields, then the adapter; each provider's get runs once per call.
        DaggerFragment_MembersInjector.injectAndroidInjector(parkingReceiptFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        parkingReceiptFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(parkingReceiptFragment, (AnalyticsEvent) this.analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(parkingReceiptFragment, (LocalStore) this.iLocalStoreProvider.get());
        injectAdapter(parkingReceiptFragment, (ParkingReceiptAdapter) this.adapterProvider.get());
    }
}
