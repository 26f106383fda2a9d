/*
 * Injects a TransactionsMonthFragment with the base fields plus a TransactionsMonthAdapter. The
 * base values come from appComponent's providers at injection time, while the adapter is
 * constructed inline, so each injection gives the fragment its own adapter.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthFragment_MembersInjector;
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsMonthAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransactionsMonthFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class TransactionsMonthSubcomponentImpl implements FragmentBuilderModule_ProvideTransactionsMonthFragment.TransactionsMonthFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TransactionsMonthSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // A fragment of another type is rejected by this cast before any field is written.
        TransactionsMonthFragment instance = (TransactionsMonthFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        // Set by a direct field write rather than a helper, so the field must stay accessible from
        // this package.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // Set last, so if an earlier provider cast fails, the fragment is left without an adapter.
        TransactionsMonthFragment_MembersInjector.injectAdapter(instance, new TransactionsMonthAdapter());
    }
}
