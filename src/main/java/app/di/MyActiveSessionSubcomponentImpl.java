/*
 * Injects a MyActiveSessionFragment with the common base fields, then a MapController constructed
 * in place and a BuildVariantConfig cast from the result of appComponent.sessionProvider. The
 * steps run in a fixed order, so a cast that fails part way through leaves the earlier fields set
 * and the later ones unset.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyActiveSessionFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import config.BuildVariantConfig;
import app.map.MapController;
import app.store.LocalStore;

public final class MyActiveSessionSubcomponentImpl implements FragmentBuilderModule_ProvideMyActiveSessionFragment.MyActiveSessionFragmentSubcomponent {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MyActiveSessionSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object arg1) {
        // A wrong fragment type fails here, before any of the steps below.
        MyActiveSessionFragment instance = (MyActiveSessionFragment) arg1;
        // hands the activity's android injector to the fragment
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.androidInjector());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // null check on the module before it provides a new map controller
        appComponent.appComponent.getClass();
        // A new controller is made for each injection, and since it takes no arguments, the
        // checked field is not passed into it.
        MyActiveSessionFragment_MembersInjector.injectMapController(instance, new MapController());
        // sessionProvider must yield a BuildVariantConfig, and this is the last field set, after
        // the map controller.
        MyActiveSessionFragment_MembersInjector.injectBuildVariantConfig(instance, (BuildVariantConfig) appComponent.sessionProvider.get());
    }
}
