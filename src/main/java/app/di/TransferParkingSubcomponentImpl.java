/*
 * Injects a TransferParkingFragment with the base fields, then a ConnectivityManager and a
 * CountUpTimer. Both extras are cast at injection time from appComponent's preferencesProvider and
 * configProvider respectively, so their concrete instances are decided by those providers'
 * bindings.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragment;
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransferParkingFragment;
import app.analytics.AnalyticsEvent;
import connectivity.ConnectivityManager;
import app.store.LocalStore;
import timer.CountUpTimer;

public final class TransferParkingSubcomponentImpl implements FragmentBuilderModule_ProvideTransferParkingFragment.TransferParkingFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TransferParkingSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // The cast rejects other fragment types before the android injector is assigned.
        TransferParkingFragment instance = (TransferParkingFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // preferencesProvider must yield the ConnectivityManager type from the connectivity
        // package, not the Android one, and any other type throws ClassCastException.
        TransferParkingFragment_MembersInjector.injectConnectivityManager(instance, (ConnectivityManager) appComponent.preferencesProvider.get());
        // The timer comes last, so a failure at the previous cast leaves it unset while the base
        // fields are already in place.
        TransferParkingFragment_MembersInjector.injectCountUpTimer(instance, (CountUpTimer) appComponent.configProvider.get());
    }
}
