/*
 * Returns a DashboardSubcomponentInjector for a DashboardFragment once create has checked it,
 * handing over the AppComponent and MainActivitySubcomponentImpl held since construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDashboardFragment;
import com.velrano.reefmobile.presentation.main.DashboardFragment;
import java.util.Objects;

/**
 * Creates {@link DashboardSubcomponentInjector} instances for a {@link DashboardFragment}.
 */
public final class DashboardSubcomponentFactory implements FragmentBuilderModule_ProvideDashboardFragment.DashboardFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public DashboardSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type fails at the cast with ClassCastException; null passes the cast and fails
        // at requireNonNull. The fragment is not passed on to the injector.
        Objects.requireNonNull((DashboardFragment) instance);
        return new DashboardSubcomponentInjector(appComponent, scopeComponent);
    }
}
