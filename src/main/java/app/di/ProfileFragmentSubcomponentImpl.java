/*
 * Fills a ProfileFragment with the base dependencies alone: the activity's android injector, a
 * view model factory, and BaseFragment's analytics and local store fields, each pulled from a
 * provider at injection time.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.account.profile.ProfileFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideProfileFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class ProfileFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideProfileFragment.ProfileFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ProfileFragmentSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // Wrong fragment types fail at this cast, so no field of a mismatched object is written.
        ProfileFragment instance = (ProfileFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // Like the other fragment injectors beside it, this reads the local store from
        // repositoryProvider, and whether they share one instance depends on that provider's
        // binding.
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
