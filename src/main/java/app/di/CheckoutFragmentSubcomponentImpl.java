/*
 * Fills a checkout fragment's injected fields. `inject` casts its argument, then sets the Android
 * injector from the enclosing activity subcomponent's injector map. It then sets the view-model
 * factory, the analytics event and the local store, all taken from the application component's
 * providers. Both references are fixed at construction.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.checkout.CheckoutFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideCheckoutFragment;

public final class CheckoutFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideCheckoutFragment.CheckoutFragmentSubcomponent {
    public final AppComponent component;
    public final MainActivitySubcomponentImpl injectorFactory;

    public CheckoutFragmentSubcomponentImpl(final AppComponent component, final MainActivitySubcomponentImpl injectorFactory) {
        this.component = component;
        this.injectorFactory = injectorFactory;
    }

    @Override
    public final void inject(final Object arg) {
        // Any argument that is not a CheckoutFragment throws ClassCastException here, before any
        // field is set.
        final CheckoutFragment arg2 = (CheckoutFragment)arg;
        DaggerFragment_MembersInjector.injectAndroidInjector(arg2, this.injectorFactory.injectorMap());
        arg2.viewModelFactory = this.component.viewModelFactoriesProvider.get();
        // The provider result is cast, so a value that is not an AnalyticsEvent throws
        // ClassCastException after the first two fields are already set.
        BaseFragment_MembersInjector.injectAnalyticsEvent(arg2, (AnalyticsEvent)this.component.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(arg2, (LocalStore)this.component.repositoryProvider.get());
    }
}
