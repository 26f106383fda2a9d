/*
 * Turns a BluetoothOpenGateFragment into a new BluetoothOpenGateSubcomponentImpl injector that
 * shares this factory's app component and activity component; the fragment is only type-checked,
 * not stored.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothOpenGateFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateFragment;
import dagger.android.AndroidInjector;
public final class BluetoothOpenGateSubcomponentFactory implements FragmentBuilderModule_ProvideBluetoothOpenGateFragment.BluetoothOpenGateFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl activityComponent;

    public BluetoothOpenGateSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((BluetoothOpenGateFragment) arg1).getClass();
        // Each call makes a new injector, so two fragments never get the same one, and the
        // fragment must then be handed to it through inject().
        return new BluetoothOpenGateSubcomponentImpl(appComponent, activityComponent);
    }
}
