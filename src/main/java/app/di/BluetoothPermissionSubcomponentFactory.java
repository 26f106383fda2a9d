/*
 * Creates the per-fragment injector for a BluetoothPermissionFragment by handing its stored app
 * and activity components to a new BluetoothPermissionSubcomponentImpl.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothPermissionFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionFragment;
import dagger.android.AndroidInjector;
public final class BluetoothPermissionSubcomponentFactory implements FragmentBuilderModule_ProvideBluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public BluetoothPermissionSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BluetoothPermissionFragment) obj).getClass();
        return new BluetoothPermissionSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
