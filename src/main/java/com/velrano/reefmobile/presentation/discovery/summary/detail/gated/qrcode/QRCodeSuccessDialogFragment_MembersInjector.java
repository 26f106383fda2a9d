/*
 * Injects a QRCodeSuccessDialogFragment from three providers. The Android injector goes through
 * DaggerDialogFragment's injector, the view-model factory is written straight to its field, and a
 * LocalStore goes into the localeStore field through a static helper.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.store.LocalStore;

public final class QRCodeSuccessDialogFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider localeStoreProvider;
    private final Provider viewModelFactoryProvider;

    @Override
    public void injectMembers(Object obj) {
        injectMembers((QRCodeSuccessDialogFragment) obj);
    }

    /**
     * Every provider is read once per call, with the inherited android injector set before the
     * fragment's own fields.
     */
    public void injectMembers(QRCodeSuccessDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        injectLocaleStore(instance, (LocalStore) localeStoreProvider.get());
    }

    /**
     * Provider 1 must give a DispatchingAndroidInjector, provider 2 a ViewModelProvider.Factory
     * and provider 3 a LocalStore; any mismatch surfaces as ClassCastException in injectMembers.
     */
    public QRCodeSuccessDialogFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        androidInjectorProvider = provider;
        viewModelFactoryProvider = provider2;
        localeStoreProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new QRCodeSuccessDialogFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Public static setter usable without an injector instance; it replaces any store the fragment
     * already held.
     */
    public static void injectLocaleStore(QRCodeSuccessDialogFragment instance, LocalStore store) {
        instance.localeStore = store;
    }
}
