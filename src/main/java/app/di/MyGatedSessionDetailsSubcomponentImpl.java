/*
 * Injects a MyGatedSessionDetailsFragment. The activity component supplies the injector. The app
 * component supplies the view-model factory, the base fragment's analytics event and local store,
 * and the fragment's own count-up timer. Base-class fields are set first, then the subclass timer.
 */
package app.di;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyGatedSessionDetailsFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import timer.CountUpTimer;

public final class MyGatedSessionDetailsSubcomponentImpl implements FragmentBuilderModule_ProvideMyGatedSessionDetailsFragment.MyGatedSessionDetailsFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public MyGatedSessionDetailsSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // A non-matching object throws ClassCastException before any field is set.
        MyGatedSessionDetailsFragment myGatedSessionDetailsFragment = (MyGatedSessionDetailsFragment) obj;
        // Hands the activity's Android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(myGatedSessionDetailsFragment, this.activityComponent.injectorMap());
        myGatedSessionDetailsFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(myGatedSessionDetailsFragment, (AnalyticsEvent) this.appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(myGatedSessionDetailsFragment, (LocalStore) this.appComponent.repositoryProvider.get());
        // configProvider's object is cast to CountUpTimer, so that provider must yield that type.
        // Whether fragments share one timer depends on the provider's scoping.
        MyGatedSessionDetailsFragment_MembersInjector.injectCountUpTimer(myGatedSessionDetailsFragment, (CountUpTimer) this.appComponent.configProvider.get());
    }
}
