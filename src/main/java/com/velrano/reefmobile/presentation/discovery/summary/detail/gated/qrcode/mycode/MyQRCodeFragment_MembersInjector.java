/*
 * Fills the injectable fields of a MyQRCodeFragment from five providers. injectMembers first sets
 * the Android injector through the DaggerFragment helper, then assigns the view model factory
 * field directly, then sets the analytics event and base local store through the BaseFragment
 * helpers, and sets the fragment's own localeStore last. Each call asks every provider for a value
 * again, so whether fragments share instances depends on how those providers are scoped.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode;

import app.analytics.AnalyticsEvent;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import app.store.LocalStore;

public final class MyQRCodeFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider localeStoreProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Parameters arrive in a different order than the fields are declared: android injector, view
     * model factory, analytics, base-class store, then locale store. All are raw Provider, so a
     * swapped argument still compiles and only fails at the casts in injectMembers.
     */
    public static MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider localeStoreProvider) {
        return new MyQRCodeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localeStoreProvider);
    }

    public MyQRCodeFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider localeStoreProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.localeStoreProvider = localeStoreProvider;
    }

    /**
     * Bridges the untyped MembersInjector method to the typed overload; passing anything other
     * than a MyQRCodeFragment throws ClassCastException here.
     */
    public void injectMembers(Object o) {
        injectMembers((MyQRCodeFragment) o);
    }

    public void injectMembers(MyQRCodeFragment myQRCodeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(myQRCodeFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        myQRCodeFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(myQRCodeFragment, (AnalyticsEvent) this.analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(myQRCodeFragment, (LocalStore) this.iLocalStoreProvider.get());
        // localeStore is filled from its own provider, separate from the store handed to the base
        // class, so the two fields can hold different LocalStore objects.
        injectLocaleStore(myQRCodeFragment, (LocalStore) this.localeStoreProvider.get());
    }

    public static void injectLocaleStore(MyQRCodeFragment myQRCodeFragment, LocalStore localStore) {
        myQRCodeFragment.localeStore = localStore;
    }
}
