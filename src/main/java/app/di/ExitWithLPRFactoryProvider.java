/*
 * On each get, builds a fresh Dagger-Android factory for ExitWithLPRFragment. Its injector fills
 * the DaggerFragment, BaseFragment and ExitWithLPRFragment fields from the application component's
 * providers and the main-activity subcomponent's injector map. Providers are queried when the
 * injector runs, not when get runs, so no value is cached between fragments.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import tiba.TibaGateAccessManager;

/**
 * Provides the injector factory for ExitWithLPRFragment, built from the subcomponent's fields at each call.
 */
public final class ExitWithLPRFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public ExitWithLPRFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        AppComponent app = scopeComponent.appComponent;
        // The instance argument is ignored; one injector serves any fragment of this type.
        AndroidInjector.Factory<Object> factory = instance -> {
            AndroidInjector<Object> injector = target -> {
                // A target of another type throws ClassCastException here, before any field is
                // set; each provider value below is cast the same way and fails likewise on a type
                // mismatch.
                ExitWithLPRFragment fragment = (ExitWithLPRFragment) target;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, scopeComponent.injectorMap());
                fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoriesProvider.get();
                BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) app.viewModelProvider.get());
                BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) app.repositoryProvider.get());
                ExitWithLPRFragment_MembersInjector.injectTibaGateAccessManager(fragment, (TibaGateAccessManager) app.qrScannerProvider.get());
            };
            return injector;
        };
        return factory;
    }
}
