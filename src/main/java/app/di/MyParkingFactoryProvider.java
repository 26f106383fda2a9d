/*
 * On each get, builds a fresh Dagger-Android factory whose injector fills MyParkingFragment's
 * inherited DaggerFragment and BaseFragment fields, then its adapter and notification helper.
 * Every value is fetched when the injector runs, from the application component captured at get
 * time and from the main-activity subcomponent's injector map.
 */
package app.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.myparking.MyParkingAdapter_Factory;
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment;
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import notification.NotificationHelper;

/**
 * Provides the injector factory for MyParkingFragment, built from the subcomponent's fields at each call.
 */
public final class MyParkingFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public MyParkingFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        AppComponent app = scopeComponent.appComponent;
        AndroidInjector.Factory<Object> factory = instance -> {
            AndroidInjector<Object> injector = target -> {
                // Casting first means a wrong target fails with ClassCastException before any
                // field is written.
                MyParkingFragment fragment = (MyParkingFragment) target;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, scopeComponent.injectorMap());
                fragment.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoriesProvider.get();
                BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) app.viewModelProvider.get());
                BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) app.repositoryProvider.get());
                // A new MyParkingAdapter_Factory is made around three application providers and
                // asked once, so the adapter's dependencies are drawn again on every injection.
                MyParkingFragment_MembersInjector.injectAdapter(fragment,
                        MyParkingAdapter_Factory.create(app.configProvider, app.locationServiceProvider, app.repositoryProvider).get());
                // The helper is constructed here from the context provider's value, so each
                // injected fragment gets its own NotificationHelper.
                MyParkingFragment_MembersInjector.injectNotificationHelper(fragment, new NotificationHelper((Context) app.contextProvider.get()));
            };
            return injector;
        };
        return factory;
    }
}
