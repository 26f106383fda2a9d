/*
 * On each get, builds a fresh Dagger-Android factory whose injector fills WalletFragment's
 * inherited DaggerFragment and BaseFragment fields from the application component and the
 * main-activity subcomponent's injector map, then gives it an adapter. Provider values are fetched
 * only when the injector runs.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletAdapter;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletFragment;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletFragment_MembersInjector;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Provides the injector factory for WalletFragment, built from the subcomponent's fields at each call.
 */
public final class WalletFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public WalletFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        AppComponent app = scopeComponent.appComponent;
        AndroidInjector.Factory<Object> factory = instance -> {
            AndroidInjector<Object> injector = target -> {
                // Casting first means a wrong target fails with ClassCastException before any
                // field is written.
                WalletFragment fragment = (WalletFragment) target;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, scopeComponent.injectorMap());
                fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoriesProvider.get();
                BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) app.viewModelProvider.get());
                BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) app.repositoryProvider.get());
                // Beyond the inherited fields, only the adapter is set, and it is constructed
                // directly, so each injected fragment gets its own WalletAdapter rather than one
                // from the graph.
                WalletFragment_MembersInjector.injectAdapter(fragment, new WalletAdapter());
            };
            return injector;
        };
        return factory;
    }
}
