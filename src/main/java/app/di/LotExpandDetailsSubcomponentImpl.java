/*
 * Injects a LotExpandDetailsFragment in two stages: first the part common to the neighbouring
 * fragment injectors (android injector, view model factory, analytics, local store), then an
 * OperationHoursAdapter and a RateSummaryAdapter. The adapters are constructed inline with no
 * dependencies, while everything else is drawn from appComponent's providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotExpandDetailsFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHoursAdapter;
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryAdapter;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class LotExpandDetailsSubcomponentImpl implements FragmentBuilderModule_ProvideGatedLotExpandDetailsFragment.LotExpandDetailsFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LotExpandDetailsSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // Casting up front means a fragment of the wrong type fails before the android injector is
        // set.
        LotExpandDetailsFragment instance = (LotExpandDetailsFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // A fresh OperationHoursAdapter is made for each injection and is owned by this fragment
        // alone.
        LotExpandDetailsFragment_MembersInjector.injectOperationHoursAdapter(instance, new OperationHoursAdapter());
        // The rate summary adapter is made the same way and is set last, so a failure in an
        // earlier step leaves it unset.
        LotExpandDetailsFragment_MembersInjector.injectRateSummaryAdapter(instance, new RateSummaryAdapter());
    }
}
