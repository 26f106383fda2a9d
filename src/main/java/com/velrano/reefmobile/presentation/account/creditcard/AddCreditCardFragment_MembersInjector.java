/*
 * Fills the dependency fields of an AddCreditCardFragment through Dagger's MembersInjector
 * contract. The five providers are captured once at construction. Each injectMembers call then
 * pulls a value from every provider and writes it into the fragment, some fields directly and
 * others through static helpers of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. The untyped injectMembers(Object) casts and forwards to the typed
 * overload.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import app.error2.ContextProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
public final class AddCreditCardFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;

    private final Provider analyticsEventProvider;

    private final Provider errorHandlerProvider;

    private final Provider iLocalStoreProvider;

    private final Provider viewModelFactoryProvider;

    /**
     * Arguments are positional and differ from the field declaration order: android injector, view
     * model factory, analytics, local store, then error handler. Swapping two of them surfaces as
     * a ClassCastException in injectMembers.
     */
    public AddCreditCardFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        androidInjectorProvider = provider;
        viewModelFactoryProvider = provider2;
        analyticsEventProvider = provider3;
        iLocalStoreProvider = provider4;
        errorHandlerProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new AddCreditCardFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static, so a caller can set the field with a value it already holds, without a provider or
     * an injector instance.
     */
    public static void injectErrorHandler(AddCreditCardFragment addCreditCardFragment, ContextProvider contextProvider) {
        addCreditCardFragment.errorHandler = contextProvider;
    }

    public void injectMembers(Object obj) {
        injectMembers((AddCreditCardFragment) obj);
    }

    /**
     * The android injector is written first, then the view model factory, then the two base
     * fragment fields, and the error handler last. Each provider's get is called once per
     * injection.
     */
    public void injectMembers(AddCreditCardFragment addCreditCardFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(addCreditCardFragment, (DispatchingAndroidInjector) androidInjectorProvider.get());
        addCreditCardFragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(addCreditCardFragment, (AnalyticsEvent) analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(addCreditCardFragment, (LocalStore) iLocalStoreProvider.get());
        injectErrorHandler(addCreditCardFragment, (ContextProvider) errorHandlerProvider.get());
    }
}
