/*
 * Creates a GatedLotSummaryDetailSubcomponent for a GatedLotSummaryDetailFragment: create checks
 * the argument, then builds the subcomponent from the AppComponent and
 * MainActivitySubcomponentImpl supplied to the constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment;
import java.util.Objects;

/**
 * Creates {@link GatedLotSummaryDetailSubcomponent} instances for a {@link GatedLotSummaryDetailFragment}.
 */
public final class GatedLotSummaryDetailSubcomponentFactory implements FragmentBuilderModule_ProvideGatedLotSummaryDetailFragment.GatedLotSummaryDetailFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotSummaryDetailSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The cast throws ClassCastException on any other type; requireNonNull throws on null,
        // which the cast lets through. The fragment is not forwarded.
        Objects.requireNonNull((GatedLotSummaryDetailFragment) instance);
        return new GatedLotSummaryDetailSubcomponent(appComponent, scopeComponent);
    }
}
