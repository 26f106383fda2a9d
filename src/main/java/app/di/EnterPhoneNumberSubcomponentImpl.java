/*
 * Injects an EnterPhoneNumberFragment. The activity component supplies the injector, and the app
 * component supplies the view-model factory plus the base fragment's analytics event and local
 * store. The fragment's country-picker adapter, unlike the other fields, is created directly here
 * rather than taken from a provider.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberFragment;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberFragment_MembersInjector;
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEnterCredentialsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class EnterPhoneNumberSubcomponentImpl implements FragmentBuilderModule_ProvideEnterCredentialsFragment.EnterPhoneNumberFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public EnterPhoneNumberSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object throws ClassCastException, and nothing is injected.
        EnterPhoneNumberFragment enterPhoneNumberFragment = (EnterPhoneNumberFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(enterPhoneNumberFragment, this.activityComponent.injectorMap());
        enterPhoneNumberFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(enterPhoneNumberFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(enterPhoneNumberFragment, (LocalStore) this.appComponent.repositoryProvider.get());
        // A new CountryPickerAdapter is constructed on every inject() call, so each fragment
        // instance, including one re-created by the system, gets its own adapter rather than a
        // shared one.
        EnterPhoneNumberFragment_MembersInjector.injectAdapter(enterPhoneNumberFragment, new CountryPickerAdapter());
    }
}
