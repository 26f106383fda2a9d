/*
 * Builds the injector for a BluetoothCardConfirmationFragment. create() checks the instance's
 * type, then returns a new BluetoothCardConfirmationSubcomponentImpl that shares this factory's
 * app and activity components, and that injector's inject() later fills the fragment.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothCardConfirmationFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothCardConfirmationFragment;
import dagger.android.AndroidInjector;
public final class BluetoothCardConfirmationSubcomponentFactory implements FragmentBuilderModule_ProvideBluetoothCardConfirmationFragment.BluetoothCardConfirmationFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BluetoothCardConfirmationSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((BluetoothCardConfirmationFragment) arg1).getClass();
        // The fragment itself is not kept, and each call yields a separate injector, so the caller
        // must still pass the same fragment to inject().
        return new BluetoothCardConfirmationSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
