/*
 * Builds a NotificationReminderSubcomponentInjector for a NotificationReminderFragment after
 * create checks the argument; the injector receives the AppComponent and
 * MainActivitySubcomponentImpl passed to this factory's constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNotificationReminderFragment;
import com.velrano.reefmobile.presentation.notification.NotificationReminderFragment;
import java.util.Objects;

/**
 * Creates {@link NotificationReminderSubcomponentInjector} instances for a {@link NotificationReminderFragment}.
 */
public final class NotificationReminderSubcomponentFactory implements FragmentBuilderModule_ProvideNotificationReminderFragment.NotificationReminderFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public NotificationReminderSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The cast rejects other types with ClassCastException, and requireNonNull rejects null,
        // which a cast allows. The fragment is not handed on.
        Objects.requireNonNull((NotificationReminderFragment) instance);
        return new NotificationReminderSubcomponentInjector(appComponent, scopeComponent);
    }
}
