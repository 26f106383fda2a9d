/*
 * Creates the injector for a QRSupportBottomSheetFragment by building a
 * QRSupportBottomSheetSubcomponentImpl from the app and activity components stored at
 * construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQRSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportBottomSheetFragment;
import dagger.android.AndroidInjector;
public final class QRSupportBottomSheetSubcomponentFactory implements FragmentBuilderModule_ProvideQRSupportBottomSheetFragment.QRSupportBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public QRSupportBottomSheetSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((QRSupportBottomSheetFragment) obj).getClass();
        return new QRSupportBottomSheetSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
