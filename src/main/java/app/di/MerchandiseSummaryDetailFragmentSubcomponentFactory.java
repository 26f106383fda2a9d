/*
 * Creates the injector for a MerchandiseSummaryDetailFragment; every create call returns a new
 * MerchandiseSummaryDetailFragmentSubcomponentImpl built from the app component and main-activity
 * parent stored at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMerchandiseSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment;
import java.util.Objects;

public final class MerchandiseSummaryDetailFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideMerchandiseSummaryDetailFragment.MerchandiseSummaryDetailFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public MerchandiseSummaryDetailFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // The cast and null check make a wrong type or null fail at once, with ClassCastException or
    // NullPointerException. After that the fragment is not used.
    Objects.requireNonNull((MerchandiseSummaryDetailFragment) instance);
    return new MerchandiseSummaryDetailFragmentSubcomponentImpl(component, parentComponent);
  }
}
