/*
 * Injects a QRCodeSuccessDialogFragment with just three values: the activity's android injector
 * (set through the dialog-fragment members injector), a view model factory, and a local store.
 * Unlike the screen fragments beside it, it receives no analytics object and uses its own helper
 * for the store.
 */
package app.di;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideQRCodeSuccessDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment_MembersInjector;
import app.store.LocalStore;

public final class QRCodeSuccessDialogSubcomponentImpl implements FragmentBuilderModule_ProvideQRCodeSuccessDialogFragment.QRCodeSuccessDialogFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public QRCodeSuccessDialogSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        QRCodeSuccessDialogFragment instance = (QRCodeSuccessDialogFragment) arg1;
        // hands the activity's android injector to the dialog fragment
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // The store is still taken from repositoryProvider, but it is set through this dialog's
        // own members-injector method rather than a base-fragment helper.
        QRCodeSuccessDialogFragment_MembersInjector.injectLocaleStore(instance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
