/*
 * Fills the injectable fields of an EnterPhoneNumberFragment that already exists, the Dagger
 * members-injection pattern used when the framework, not Dagger, creates the fragment. The five
 * providers are captured at construction. injectMembers resolves each one once and writes the
 * result into the fragment. Inherited fields go through the DaggerFragment and BaseFragment
 * injectors, and this class sets the fragment's own two fields itself. The fields stay unset until
 * this runs, so it has to finish before the fragment reads any of them.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import app.store.LocalStore;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
public final class EnterPhoneNumberFragment_MembersInjector implements MembersInjector<EnterPhoneNumberFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AnalyticsEvent> analyticsEventProvider;

    private final Provider<LocalStore> iLocalStoreProvider;

    private final Provider<CountryPickerAdapter> adapterProvider;

    public EnterPhoneNumberFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                    Provider<AnalyticsEvent> analyticsEventProvider,
                                                    Provider<LocalStore> iLocalStoreProvider,
                                                    Provider<CountryPickerAdapter> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.iLocalStoreProvider = iLocalStoreProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(EnterPhoneNumberFragment instance) {
        // Superclass fields are written through static helpers of the injectors for those classes,
        // so this class never touches their fields directly; the order runs from the top of the
        // hierarchy down.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Assigned directly rather than through a helper, so viewModelFactory must be a
        // non-private field visible from this package for this line to compile.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
        // Runs last, after all inherited fields are set. CountryPickerAdapter_Factory.get() builds
        // a new adapter on each call, so when that factory backs this provider every injected
        // fragment gets its own adapter.
        injectAdapter(instance, adapterProvider.get());
    }

    public static MembersInjector<EnterPhoneNumberFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<AnalyticsEvent> analyticsEventProvider,
                                                                   Provider<LocalStore> iLocalStoreProvider,
                                                                   Provider<CountryPickerAdapter> adapterProvider) {
        return new EnterPhoneNumberFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, adapterProvider);
    }

    /**
     * Public and static, so the adapter can be set on its own without an injector instance;
     * injectMembers uses it for the same write.
     */
    public static void injectAdapter(EnterPhoneNumberFragment instance,
                                     CountryPickerAdapter adapter) {
        instance.adapter = adapter;
    }
}
