/*
 * Fills an OpenGateFragment's fields from two graphs. The activity component gives the Android
 * injector. The application component gives the view-model factory, a TibaGateAccessManager and a
 * BluetoothPermissionManager. inject forwards to a private helper that writes these fields in
 * place.
 */
package app.di;

import app.bluetooth.BluetoothPermissionManager;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetOpenGateFragment;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment_MembersInjector;

public final class OpenGateFragmentSubcomponentImpl
        implements FragmentBuilderModule_ProvideNoInternetOpenGateFragment.OpenGateFragmentSubcomponent {
    public final AppComponent applicationComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public OpenGateFragmentSubcomponentImpl(AppComponent applicationComponent,
                                 MainActivitySubcomponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(OpenGateFragment instance) {
        injectOpenGateFragment(instance);
    }

    private OpenGateFragment injectOpenGateFragment(OpenGateFragment instance) {
        instance.androidInjector = activityComponent.dispatchingAndroidInjectorOfObject();
        // Cast on each injection; a non-Factory value throws ClassCastException.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
        // The gate access manager is taken from qrScannerProvider and cast, so that provider must
        // yield a TibaGateAccessManager or injection fails.
        OpenGateFragment_MembersInjector.injectTibaGateAccessManager(instance, (tiba.TibaGateAccessManager) applicationComponent.qrScannerProvider.get());
        // The permission manager is read from gatewayProvider; a provider returning another type
        // makes this cast throw.
        OpenGateFragment_MembersInjector.injectBluetoothPermissionManager(instance, (BluetoothPermissionManager) applicationComponent.gatewayProvider.get());
        return instance;
    }
}
