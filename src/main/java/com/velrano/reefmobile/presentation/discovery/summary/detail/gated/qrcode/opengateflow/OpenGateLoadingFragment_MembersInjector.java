/*
 * Fills the injectable fields of an OpenGateLoadingFragment from five providers. injectMembers
 * sets the Android injector through the DaggerFragment helper, then assigns the viewModelFactory
 * field directly, then sets the analytics event and base local store through the BaseFragment
 * helpers, and finally sets the fragment's own localStore via injectLocalStore. Every call
 * requests fresh values from each provider, so sharing depends on their scoping.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow;

import app.analytics.AnalyticsEvent;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import app.store.LocalStore;

public final class OpenGateLoadingFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider localStoreProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Takes providers in the order android injector, view model factory, analytics event,
     * base-class store, fragment store, which is not the field declaration order. With raw
     * Provider types, a wrong order compiles and fails only at the casts.
     */
    public static MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider localStoreProvider) {
        return new OpenGateLoadingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localStoreProvider);
    }

    public OpenGateLoadingFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider localStoreProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.localStoreProvider = localStoreProvider;
    }

    /**
     * Casts the raw argument to OpenGateLoadingFragment before delegating, so any other object
     * type throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((OpenGateLoadingFragment) o);
    }

    public void injectMembers(OpenGateLoadingFragment openGateLoadingFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(openGateLoadingFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        openGateLoadingFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(openGateLoadingFragment, (AnalyticsEvent) this.analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(openGateLoadingFragment, (LocalStore) this.iLocalStoreProvider.get());
        // Two LocalStore providers feed two fields: iLocalStoreProvider goes to the base class and
        // localStoreProvider to this fragment, so the fields may or may not hold the same object.
        injectLocalStore(openGateLoadingFragment, (LocalStore) this.localStoreProvider.get());
    }

    public static void injectLocalStore(OpenGateLoadingFragment openGateLoadingFragment, LocalStore localStore) {
        openGateLoadingFragment.localStore = localStore;
    }
}
