/*
 * Injects the three dependencies of a SelectCreditCardFragment: the Android injector, the view
 * model factory and the adapter. The providers are stored at construction. Each injectMembers call
 * resolves all three and assigns them to the fragment's fields, the adapter through the static
 * injectAdapter helper.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
public final class SelectCreditCardFragment_MembersInjector implements MembersInjector {
    private final Provider adapterProvider;

    private final Provider androidInjectorProvider;

    private final Provider viewModelFactoryProvider;

    /**
     * Positional order is android injector, view model factory, adapter, the same order that
     * create takes.
     */
    public SelectCreditCardFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        androidInjectorProvider = provider;
        viewModelFactoryProvider = provider2;
        adapterProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new SelectCreditCardFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectAdapter(SelectCreditCardFragment selectCreditCardFragment, SelectCreditCardAdapter selectCreditCardAdapter) {
        selectCreditCardFragment.adapter = selectCreditCardAdapter;
    }

    public void injectMembers(Object obj) {
        injectMembers((SelectCreditCardFragment) obj);
    }

    /**
     * Each provider is queried once per call, so the fragment receives whatever instance the
     * provider hands out, whether new or shared.
     */
    public void injectMembers(SelectCreditCardFragment selectCreditCardFragment) {
        selectCreditCardFragment.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
        selectCreditCardFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        injectAdapter(selectCreditCardFragment, (SelectCreditCardAdapter) adapterProvider.get());
    }
}
