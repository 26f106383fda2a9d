/*
 * Creates the injector for a QrCodeSetupMyParkingCodeFragment by building a
 * QrCodeSetupSubcomponentImpl from the app and activity components given at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQrCodeSetupMyParkingCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingCodeFragment;
import dagger.android.AndroidInjector;
public final class QrCodeSetupSubcomponentFactory implements FragmentBuilderModule_ProvideQrCodeSetupMyParkingCodeFragment.QrCodeSetupMyParkingCodeFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public QrCodeSetupSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((QrCodeSetupMyParkingCodeFragment) obj).getClass();
        return new QrCodeSetupSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
