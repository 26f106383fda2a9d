/*
 * Creates a ContactUsListSubcomponentInjector for a ContactUsListFragment after checking the
 * argument, passing along the AppComponent and MainActivitySubcomponentImpl captured at
 * construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideContactUsListFragment;
import com.velrano.reefmobile.presentation.help.ContactUsListFragment;
import java.util.Objects;

/**
 * Creates {@link ContactUsListSubcomponentInjector} instances for a {@link ContactUsListFragment}.
 */
public final class ContactUsListSubcomponentFactory implements FragmentBuilderModule_ProvideContactUsListFragment.ContactUsListFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public ContactUsListSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A non-ContactUsListFragment throws ClassCastException at the cast; null passes the cast
        // and then throws NullPointerException from requireNonNull. The returned injector does not
        // hold the fragment.
        Objects.requireNonNull((ContactUsListFragment) instance);
        return new ContactUsListSubcomponentInjector(appComponent, scopeComponent);
    }
}
