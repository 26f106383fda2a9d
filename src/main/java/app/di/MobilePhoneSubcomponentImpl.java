/*
 * Fills a MobilePhoneFragment with the base set of dependencies only: the activity's android
 * injector, a view model factory, and BaseFragment's analytics and local store fields, each
 * fetched from a provider when inject() runs.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.account.phone.MobilePhoneFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMobilePhoneFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class MobilePhoneSubcomponentImpl implements FragmentBuilderModule_ProvideMobilePhoneFragment.MobilePhoneFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MobilePhoneSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        MobilePhoneFragment instance = (MobilePhoneFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        // The provider's result is cast to ViewModelProvider.Factory, so a provider bound to
        // another type throws ClassCastException here.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // These two base-fragment fields are set after the view model factory, and no step here
        // reads another step's result.
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
