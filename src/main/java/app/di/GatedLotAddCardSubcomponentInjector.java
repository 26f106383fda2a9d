/*
 * Sets four members of a GatedLotAddCardFragment in order: the Android injector map from the
 * MainActivitySubcomponentImpl, then the view model factory, analytics event and local store from
 * AppComponent providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothAddCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

/**
 * Injects the members of a {@link GatedLotAddCardFragment}; created by {@link GatedLotAddCardSubcomponentFactory}.
 */
public final class GatedLotAddCardSubcomponentInjector implements FragmentBuilderModule_ProvideBluetoothAddCardFragment.GatedLotAddCardFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotAddCardSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        GatedLotAddCardFragment castInstance = (GatedLotAddCardFragment) instance;
        // dagger.android's members injector sets the fragment's Android injector; if any later
        // step throws, the members after it stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // viewModelProvider's result is cast to AnalyticsEvent; any other type throws
        // ClassCastException here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // repositoryProvider is asked again on each injection, so whether fragments share one
        // LocalStore depends on its scope.
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
