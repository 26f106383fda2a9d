/*
 * Makes injectors for QRCodeSuccessDialogFragment. create() checks the argument's type and returns
 * a new QRCodeSuccessDialogSubcomponentImpl that shares this factory's app and activity
 * components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQRCodeSuccessDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment;
import dagger.android.AndroidInjector;
public final class QRCodeSuccessDialogSubcomponentFactory implements FragmentBuilderModule_ProvideQRCodeSuccessDialogFragment.QRCodeSuccessDialogFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public QRCodeSuccessDialogSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((QRCodeSuccessDialogFragment) arg1).getClass();
        // Each call gives a separate injector that holds no reference to the dialog, so the dialog
        // is passed again in inject().
        return new QRCodeSuccessDialogSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
