/*
 * Fills a SettingsFragment's injectable fields. The activity component supplies the Android
 * injector, set through the Dagger fragment base. The application component supplies the
 * view-model factory and the base fragment's analytics and local-store fields. It also supplies
 * the fragment's own LocalStore, BluetoothPermissionManager and PermissionHelper. inject forwards
 * to a private helper that assigns these fields in place.
 */
package app.di;

import app.bluetooth.BluetoothPermissionManager;
import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSettingsFragment;
import com.velrano.reefmobile.presentation.settings.SettingsFragment;
import com.velrano.reefmobile.presentation.settings.SettingsFragment_MembersInjector;

public final class SettingsFragmentSubcomponentImpl
        implements FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
    public final AppComponent applicationComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public SettingsFragmentSubcomponentImpl(AppComponent applicationComponent,
                                 MainActivitySubcomponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Injects the activity's Android injector into the fragment's Dagger base.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjectorOfObject());
        // Cast to ViewModelProvider.Factory on every injection; another type throws
        // ClassCastException.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
        // AnalyticsEvent is obtained from viewModelProvider and cast; a mismatched type fails
        // here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (app.analytics.AnalyticsEvent) applicationComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (app.store.LocalStore) applicationComponent.repositoryProvider.get());
        // repositoryProvider.get() is called again for the fragment's own field, so sharing one
        // store with the base class depends on that provider's scoping.
        SettingsFragment_MembersInjector.injectLocalStore(instance, (app.store.LocalStore) applicationComponent.repositoryProvider.get());
        // The BluetoothPermissionManager comes from gatewayProvider and is cast; a provider of
        // another type throws.
        SettingsFragment_MembersInjector.injectBluetoothPermissionManager(instance, (BluetoothPermissionManager) applicationComponent.gatewayProvider.get());
        // PermissionHelper is read from localeProvider; that provider must yield a
        // PermissionHelper or this cast fails.
        SettingsFragment_MembersInjector.injectPermissionHelper(instance, (permissions.PermissionHelper) applicationComponent.localeProvider.get());
        return instance;
    }
}
