/*
 * Fills the injectable fields of a BluetoothOpenGateFragment. inject() casts the incoming object
 * and takes the injector from the activity component. Every other value comes from one of the app
 * component's providers: the view-model factory, the base-fragment analytics and store fields, and
 * the fragment's own store, gate-access manager and token helper. The activity component is used
 * only for its injectorMap() result.
 */
package app.di;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothOpenGateFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import tiba.TibaGateAccessManager;
import tiba.TibaTokenHelper;

public final class BluetoothOpenGateSubcomponentImpl implements FragmentBuilderModule_ProvideBluetoothOpenGateFragment.BluetoothOpenGateFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public BluetoothOpenGateSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any other object before a single field is set.
        BluetoothOpenGateFragment bluetoothOpenGateFragment = (BluetoothOpenGateFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(bluetoothOpenGateFragment, this.activityComponent.injectorMap());
        bluetoothOpenGateFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        // The field type comes from the cast, not the provider's name: the object from
        // viewModelProvider is cast to AnalyticsEvent, and a provider yielding another type fails
        // here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(bluetoothOpenGateFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(bluetoothOpenGateFragment, (LocalStore) this.appComponent.repositoryProvider.get());
        // This is a second repositoryProvider.get(), separate from the one used for the base-class
        // field. Whether both fields hold one LocalStore depends on how that provider is scoped.
        BluetoothOpenGateFragment_MembersInjector.injectLocalStore(bluetoothOpenGateFragment, (LocalStore) this.appComponent.repositoryProvider.get());
        BluetoothOpenGateFragment_MembersInjector.injectTibaGateAccessManager(bluetoothOpenGateFragment, (TibaGateAccessManager) this.appComponent.qrScannerProvider.get());
        BluetoothOpenGateFragment_MembersInjector.injectTibaTokenHelper(bluetoothOpenGateFragment, (TibaTokenHelper) this.appComponent.gateOpenStateProvider.get());
    }
}
