/*
 * Produces a SendUsFeedbackSubcomponentInjector for a SendUsFeedBackFragment: create checks the
 * argument, then builds the injector from the AppComponent and MainActivitySubcomponentImpl given
 * at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSendUsFeedbackFragment;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackFragment;
import java.util.Objects;

/**
 * Creates {@link SendUsFeedbackSubcomponentInjector} instances for a {@link SendUsFeedBackFragment}.
 */
public final class SendUsFeedbackSubcomponentFactory implements FragmentBuilderModule_ProvideSendUsFeedbackFragment.SendUsFeedBackFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public SendUsFeedbackSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type fails at the cast, and null passes the cast but fails at requireNonNull.
        // The fragment is used only for this check.
        Objects.requireNonNull((SendUsFeedBackFragment) instance);
        return new SendUsFeedbackSubcomponentInjector(appComponent, scopeComponent);
    }
}
