/*
 * Injects a QRSupportBottomSheetFragment with the activity's injector and the app component's
 * view-model factory. Both fields are assigned directly. The fragment gets no analytics or
 * local-store fields.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQRSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportBottomSheetFragment;
import androidx.lifecycle.ViewModelProvider;

public final class QRSupportBottomSheetSubcomponentImpl implements FragmentBuilderModule_ProvideQRSupportBottomSheetFragment.QRSupportBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public QRSupportBottomSheetSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object throws ClassCastException, so neither field is set.
        QRSupportBottomSheetFragment qRSupportBottomSheetFragment = (QRSupportBottomSheetFragment) obj;
        // The injector is written straight into the fragment's androidInjector field instead of
        // through a members-injector helper, so that field must stay accessible from this package.
        qRSupportBottomSheetFragment.androidInjector = this.activityComponent.injectorMap();
        qRSupportBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
    }
}
