/*
 * Injects a QrCodeSetupMyParkingCodeFragment. It takes the injector from the activity component,
 * and the view-model factory, analytics event and local store from the app component's providers.
 * Only fields shared with other fragments are set here; this fragment has no extra injected
 * members. Each provider is called afresh per inject().
 */
package app.di;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQrCodeSetupMyParkingCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingCodeFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class QrCodeSetupSubcomponentImpl implements FragmentBuilderModule_ProvideQrCodeSetupMyParkingCodeFragment.QrCodeSetupMyParkingCodeFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public QrCodeSetupSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // A non-matching object throws ClassCastException before any field is written.
        QrCodeSetupMyParkingCodeFragment qrCodeSetupMyParkingCodeFragment = (QrCodeSetupMyParkingCodeFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(qrCodeSetupMyParkingCodeFragment, this.activityComponent.injectorMap());
        qrCodeSetupMyParkingCodeFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        // The object from viewModelProvider must be an AnalyticsEvent, and the one from
        // repositoryProvider a LocalStore, or the casts fail.
        BaseFragment_MembersInjector.injectAnalyticsEvent(qrCodeSetupMyParkingCodeFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(qrCodeSetupMyParkingCodeFragment, (LocalStore) this.appComponent.repositoryProvider.get());
    }
}
