/*
 * Injects an EnterEmailFragment with the activity's injector, the app component's view-model
 * factory, and the analytics event and local store declared on its base fragment. No fields
 * specific to this fragment are set. Each value comes from a fresh provider call when inject()
 * runs.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailFragment;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEnterEmailFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

public final class EnterEmailSubcomponentImpl implements FragmentBuilderModule_ProvideEnterEmailFragment.EnterEmailFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public EnterEmailSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any other type throws ClassCastException, and the fragment is left untouched.
        EnterEmailFragment enterEmailFragment = (EnterEmailFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(enterEmailFragment, this.activityComponent.injectorMap());
        enterEmailFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        // The object from viewModelProvider is cast to AnalyticsEvent, and the object from
        // repositoryProvider is cast to LocalStore. Those providers must yield these types.
        BaseFragment_MembersInjector.injectAnalyticsEvent(enterEmailFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(enterEmailFragment, (LocalStore) this.appComponent.repositoryProvider.get());
    }
}
