/*
 * Injects a BluetoothPermissionFragment. The activity component supplies the injector, and the app
 * component's providers supply the view-model factory, the analytics event and local store
 * declared on the base fragment, and the fragment's own permission manager and local store. The
 * base-class fields are set before the subclass-specific ones, but each value comes from its own
 * provider call.
 */
package app.di;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothPermissionFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.bluetooth.BluetoothPermissionManager;
import app.store.LocalStore;

public final class BluetoothPermissionSubcomponentImpl implements FragmentBuilderModule_ProvideBluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public BluetoothPermissionSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // A non-matching object causes a ClassCastException here, before any field is written.
        BluetoothPermissionFragment bluetoothPermissionFragment = (BluetoothPermissionFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(bluetoothPermissionFragment, this.activityComponent.injectorMap());
        bluetoothPermissionFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(bluetoothPermissionFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(bluetoothPermissionFragment, (LocalStore) this.appComponent.repositoryProvider.get());
        // gatewayProvider's result is cast to BluetoothPermissionManager, so that provider must
        // yield that type or injection fails at this cast.
        BluetoothPermissionFragment_MembersInjector.injectBluetoothPermissionManager(bluetoothPermissionFragment, (BluetoothPermissionManager) this.appComponent.gatewayProvider.get());
        // This separate repositoryProvider.get() may or may not return the same LocalStore as the
        // base-class field, depending on the provider's scoping.
        BluetoothPermissionFragment_MembersInjector.injectLocalStore(bluetoothPermissionFragment, (LocalStore) this.appComponent.repositoryProvider.get());
    }
}
