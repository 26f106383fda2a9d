/*
 * Creates the injector for a DurationSelectorContentFragment. The injector it returns is a
 * DurationSelectorContentSubcomponentImpl, built from the app component and main-activity parent
 * held in this factory.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDurationSelectorContentFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment;
import java.util.Objects;

public final class DurationSelectorContentFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideDurationSelectorContentFragment.DurationSelectorContentFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public DurationSelectorContentFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Only validates the argument: ClassCastException for another type, NullPointerException for
    // null. The fragment is not handed to the subcomponent.
    Objects.requireNonNull((DurationSelectorContentFragment) instance);
    return new DurationSelectorContentSubcomponentImpl(component, parentComponent);
  }
}
