/*
 * Injects a DashboardFragment in two stages: first the members shared with other fragments
 * (Android injector, view model factory, analytics event, local store), then the dashboard's own
 * consumer use case, locale store and permission helper. Every value except the injector map comes
 * from an AppComponent provider.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDashboardFragment;
import com.velrano.reefmobile.presentation.main.DashboardFragment;
import com.velrano.reefmobile.presentation.main.DashboardFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import app.data.SecondaryApiHolder;
import permissions.PermissionHelper;
import app.store.LocalStore;
import app.usecase.ConsumerUserDataUseCase;

/**
 * Injects the members of a {@link DashboardFragment}; created by {@link DashboardSubcomponentFactory}.
 */
public final class DashboardSubcomponentInjector implements FragmentBuilderModule_ProvideDashboardFragment.DashboardFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public DashboardSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        DashboardFragment castInstance = (DashboardFragment) instance;
        // Steps run in order, so a failing provider or cast leaves every later member unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
        // A new ConsumerUserDataUseCase is built on every inject call, wrapping
        // creditCardProvider's object cast to SecondaryApiHolder.
        DashboardFragment_MembersInjector.injectGetConsumer(castInstance, new ConsumerUserDataUseCase((SecondaryApiHolder) appComponent.creditCardProvider.get()));
        // This is a second repositoryProvider.get() call, separate from the one above; the two
        // fields hold the same object only if that provider is scoped.
        DashboardFragment_MembersInjector.injectLocaleStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
        // localeProvider's result is cast to PermissionHelper; another type throws
        // ClassCastException here.
        DashboardFragment_MembersInjector.injectPermissionHelper(castInstance, (PermissionHelper) appComponent.localeProvider.get());
    }
}
