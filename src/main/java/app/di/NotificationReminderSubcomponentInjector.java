/*
 * Injects a NotificationReminderFragment: first the base members shared by fragments (Android
 * injector, view model factory, analytics event, local store), then the fragment's own local
 * store. The injector map comes from the MainActivitySubcomponentImpl and everything else from
 * AppComponent providers.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNotificationReminderFragment;
import com.velrano.reefmobile.presentation.notification.NotificationReminderFragment;
import com.velrano.reefmobile.presentation.notification.NotificationReminderFragment_MembersInjector;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

/**
 * Injects the members of a {@link NotificationReminderFragment}; created by {@link NotificationReminderSubcomponentFactory}.
 */
public final class NotificationReminderSubcomponentInjector implements FragmentBuilderModule_ProvideNotificationReminderFragment.NotificationReminderFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public NotificationReminderSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        NotificationReminderFragment castInstance = (NotificationReminderFragment) instance;
        // Steps run top to bottom; if a provider or cast throws, the members after it are left
        // unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(castInstance, scopeComponent.injectorMap());
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        // viewModelProvider's result is cast to AnalyticsEvent; another type throws
        // ClassCastException here.
        BaseFragment_MembersInjector.injectAnalyticsEvent(castInstance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
        // This is a separate repositoryProvider.get() from the base-class store; the two fields
        // share one LocalStore only if the provider returns the same instance.
        NotificationReminderFragment_MembersInjector.injectLocalStore(castInstance, (LocalStore) appComponent.repositoryProvider.get());
    }
}
