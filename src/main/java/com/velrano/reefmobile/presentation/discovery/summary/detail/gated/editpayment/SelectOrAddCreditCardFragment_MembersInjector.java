/*
 * Injects five dependencies into a SelectOrAddCreditCardFragment. Unlike the
 * LotExpandDetailsFragment injector, it writes androidInjector and viewModelFactory straight onto
 * the fragment. It then sets the card adapter, local store and connectivity manager through its
 * static helpers. Each provider is read once per injectMembers call.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardAdapter;

import connectivity.ConnectivityManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.store.LocalStore;

public final class SelectOrAddCreditCardFragment_MembersInjector implements MembersInjector {
    private final Provider adapterProvider;
    private final Provider androidInjectorProvider;
    private final Provider connectivityManagerProvider;
    private final Provider localStoreProvider;
    private final Provider viewModelFactoryProvider;

    @Override
    public void injectMembers(Object obj) {
        injectMembers((SelectOrAddCreditCardFragment) obj);
    }

    /**
     * Each get() result is cast to the expected type, so providers passed in the wrong order fail
     * here with ClassCastException. The direct field writes need those fields to be reachable from
     * this package.
     */
    public void injectMembers(SelectOrAddCreditCardFragment instance) {
        instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        injectAdapter(instance, (SelectCreditCardAdapter) adapterProvider.get());
        injectLocalStore(instance, (LocalStore) localStoreProvider.get());
        injectConnectivityManager(instance, (ConnectivityManager) connectivityManagerProvider.get());
    }

    /**
     * Positional contract: 1 is the android injector, 2 the view-model factory, 3 the card
     * adapter, 4 the local store and 5 the connectivity manager. The field declarations above
     * follow a different order, so match by name, not position.
     */
    public SelectOrAddCreditCardFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        androidInjectorProvider = provider;
        viewModelFactoryProvider = provider2;
        adapterProvider = provider3;
        localStoreProvider = provider4;
        connectivityManagerProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new SelectOrAddCreditCardFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * This setter and the two below let a caller inject a single field without creating the
     * injector, overwriting whatever value the fragment held.
     */
    public static void injectAdapter(SelectOrAddCreditCardFragment instance, SelectCreditCardAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLocalStore(SelectOrAddCreditCardFragment instance, LocalStore store) {
        instance.localStore = store;
    }

    public static void injectConnectivityManager(SelectOrAddCreditCardFragment instance, ConnectivityManager manager) {
        instance.connectivityManager = manager;
    }
}
