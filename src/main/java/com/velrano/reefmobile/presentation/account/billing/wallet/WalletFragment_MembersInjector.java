/*
 * Fills the injected fields of a WalletFragment from five providers. The constructor or create
 * keeps the providers, and each injectMembers call takes one value from each provider and writes
 * it into the fragment in a fixed order.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import app.store.LocalStore;

public final class WalletFragment_MembersInjector implements MembersInjector {
    private final Provider adapterProvider;
    private final Provider androidInjectorProvider;
    private final Provider analyticsEventProvider;
    private final Provider iLocalStoreProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Since the providers are
     * untyped, passing them out of order compiles and only fails at the casts in injectMembers.
     */
    public WalletFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider analyticsEventProvider, Provider iLocalStoreProvider, Provider adapterProvider) {
        return new WalletFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
    }

    /**
     * Static and stateless; it only assigns the adapter field, so it accepts any WalletAdapter,
     * including one that did not come from adapterProvider.
     */
    public static void injectAdapter(WalletFragment walletFragment, WalletAdapter walletAdapter) {
        walletFragment.adapter = walletAdapter;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((WalletFragment) obj);
    }

    public void injectMembers(WalletFragment walletFragment) {
        // The android injector is set before the view model factory and the base fragment fields,
        // and the adapter comes last; each provider's get is called exactly once per injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(walletFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        walletFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(walletFragment, (AnalyticsEvent) this.analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(walletFragment, (LocalStore) this.iLocalStoreProvider.get());
        injectAdapter(walletFragment, (WalletAdapter) this.adapterProvider.get());
    }
}
