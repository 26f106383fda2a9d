/*
 * get() builds a lambda factory. The factory ignores the instance it is given and returns an
 * injector lambda. Only that injector touches the fragment: it sets the fragment's child injector
 * map, view model factory, analytics, local store and count-up timer from the captured components.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotFragment;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import timer.CountUpTimer;

/**
 * Provides the injector factory for CheckoutGatedLotFragment, built from the subcomponent's fields at each call.
 */
public final class CheckoutGatedLotFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public CheckoutGatedLotFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        // The application component is read once per get() and kept by the lambdas, while the
        // injector map is read from scopeComponent at each injection.
        AppComponent app = scopeComponent.appComponent;
        AndroidInjector.Factory<Object> factory = instance -> {
            AndroidInjector<Object> injector = target -> {
                // A target of any other type fails this cast with a ClassCastException.
                CheckoutGatedLotFragment fragment = (CheckoutGatedLotFragment) target;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, scopeComponent.injectorMap());
                fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoriesProvider.get();
                BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) app.viewModelProvider.get());
                BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) app.repositoryProvider.get());
                CheckoutGatedLotFragment_MembersInjector.injectCountUpTimer(fragment, (CountUpTimer) app.configProvider.get());
            };
            return injector;
        };
        return factory;
    }
}
