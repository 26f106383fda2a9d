/*
 * On each get, builds a fresh Dagger-Android factory whose injector fills ScannerFragment's
 * inherited DaggerFragment and BaseFragment fields and then its scanner and connectivity managers.
 * All values come from the application component captured at get time and the main-activity
 * subcomponent's injector map, fetched only when the injector runs.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import barcode.CodeScannerManager;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.main.scanner.ScannerFragment;
import com.velrano.reefmobile.presentation.main.scanner.ScannerFragment_MembersInjector;
import connectivity.ConnectivityManager;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Provides the injector factory for ScannerFragment, built from the subcomponent's fields at each call.
 */
public final class ScannerFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public ScannerFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        AppComponent app = scopeComponent.appComponent;
        AndroidInjector.Factory<Object> factory = instance -> {
            AndroidInjector<Object> injector = target -> {
                // Casting first means a wrong target fails with ClassCastException before any
                // field is written.
                ScannerFragment fragment = (ScannerFragment) target;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, scopeComponent.injectorMap());
                fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoriesProvider.get();
                BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) app.viewModelProvider.get());
                BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) app.repositoryProvider.get());
                // Both managers come from further application providers; each value is cast at
                // injection, so a provider yielding another type throws ClassCastException then,
                // not when get runs.
                ScannerFragment_MembersInjector.injectCodeScannerManager(fragment, (CodeScannerManager) app.notificationProvider.get());
                ScannerFragment_MembersInjector.injectConnectivityManager(fragment, (ConnectivityManager) app.preferencesProvider.get());
            };
            return injector;
        };
        return factory;
    }
}
