/*
 * Sets up an EditEmailFragment with the activity's android injector, a view model factory from
 * appComponent, and the analytics and local store fields declared on BaseFragment. It adds nothing
 * specific to this screen.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.account.email.EditEmailFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEditEmailFragment;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class EditEmailSubcomponentImpl implements FragmentBuilderModule_ProvideEditEmailFragment.EditEmailFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public EditEmailSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        EditEmailFragment instance = (EditEmailFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        // The provider is asked on each inject(), so whether fragments share one LocalStore
        // depends on that provider's binding.
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
