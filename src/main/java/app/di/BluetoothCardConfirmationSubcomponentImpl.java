/*
 * Fills a BluetoothCardConfirmationFragment's dependencies in one inject() call: first the
 * activity's android injector, then the view model factory and the two base-fragment fields, and
 * last the TibaGateAccessManager that only this fragment needs. Every value except the android
 * injector is read from a provider on appComponent at the moment of injection.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBluetoothCardConfirmationFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothCardConfirmationFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothCardConfirmationFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import tiba.TibaGateAccessManager;
import app.store.LocalStore;

public final class BluetoothCardConfirmationSubcomponentImpl implements FragmentBuilderModule_ProvideBluetoothCardConfirmationFragment.BluetoothCardConfirmationFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BluetoothCardConfirmationSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // A fragment of another type fails here with ClassCastException before any field is
        // touched.
        BluetoothCardConfirmationFragment instance = (BluetoothCardConfirmationFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        // Assigned directly rather than through a members-injector helper, so the field must stay
        // accessible from this package.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // Whatever qrScannerProvider yields must be a TibaGateAccessManager, or this cast throws
        // at injection time after the earlier fields are already set.
        BluetoothCardConfirmationFragment_MembersInjector.injectTibaGateAccessManager(instance, (TibaGateAccessManager) appComponent.qrScannerProvider.get());
    }
}
