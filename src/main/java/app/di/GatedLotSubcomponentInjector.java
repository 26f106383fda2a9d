/*
 * Injects a GatedLotFragment: the base fragment members (Android injector, view model factory,
 * analytics event, local store) come first, then the gated-lot members, a Bluetooth permission
 * manager and a second local store reference. All values except the injector map come from
 * AppComponent providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import app.bluetooth.BluetoothPermissionManager;
import app.store.LocalStore;

/**
 * Injects the members of a {@link GatedLotFragment}; created by {@link GatedLotSubcomponentFactory}.
 */
public final class GatedLotSubcomponentInjector implements FragmentBuilderModule_ProvideGatedLotBottomSheetFragment.GatedLotFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        GatedLotFragment castInstance = (GatedLotFragment) instance;
        // Order matters only when something fails: a provider or cast that throws leaves every
        // member after it unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
        // gatewayProvider's result is cast to BluetoothPermissionManager; another type throws
        // ClassCastException here.
        GatedLotFragment_MembersInjector.injectBluetoothPermissionManager(castInstance, (BluetoothPermissionManager) appComponent.gatewayProvider.get());
        // This is a separate repositoryProvider.get() from the base-class store above; both fields
        // hold the same LocalStore only if the provider returns one shared instance.
        GatedLotFragment_MembersInjector.injectLocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
