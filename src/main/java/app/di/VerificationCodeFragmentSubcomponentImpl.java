/*
 * Fills a verification-code fragment's injected fields in the same order as the other fragment
 * subcomponents. First comes the injector built from the activity subcomponent's map, then the
 * view-model factory, the analytics event and the local store from the application component. The
 * component and activity subcomponent are given once at construction and shared by every `inject`
 * call on this instance.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideVerificationCodeFragment;

public final class VerificationCodeFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideVerificationCodeFragment.VerificationCodeFragmentSubcomponent {
    public final AppComponent component;
    public final MainActivitySubcomponentImpl injectorFactory;

    public VerificationCodeFragmentSubcomponentImpl(final AppComponent component, final MainActivitySubcomponentImpl injectorFactory) {
        this.component = component;
        this.injectorFactory = injectorFactory;
    }

    @Override
    public final void inject(final Object arg) {
        // Passing anything other than a VerificationCodeFragment fails with ClassCastException
        // before any field is written.
        final VerificationCodeFragment arg2 = (VerificationCodeFragment)arg;
        DaggerFragment_MembersInjector.injectAndroidInjector(arg2, this.injectorFactory.injectorMap());
        arg2.viewModelFactory = this.component.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(arg2, (AnalyticsEvent)this.component.viewModelProvider.get());
        // The store provider's value is cast to LocalStore; any other type throws only after the
        // earlier fields are set.
        BaseFragment_MembersInjector.injectILocalStore(arg2, (LocalStore)this.component.repositoryProvider.get());
    }
}
