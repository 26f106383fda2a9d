/*
 * Provides the injector for a TransferParkingFragment. After checking the argument's type,
 * create() returns a new TransferParkingSubcomponentImpl bound to this factory's app and activity
 * components.
 */
package app.di;

import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransferParkingFragment;
import dagger.android.AndroidInjector;
public final class TransferParkingSubcomponentFactory implements FragmentBuilderModule_ProvideTransferParkingFragment.TransferParkingFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TransferParkingSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((TransferParkingFragment) arg1).getClass();
        // No state from the fragment is kept, and each call returns an independent injector that
        // reads the same two components.
        return new TransferParkingSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
