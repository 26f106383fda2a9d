/*
 * Creates the injector for a DurationSelectorBottomSheetFragment, passing on the app component and
 * main-activity parent it was constructed with; each create call yields a new
 * DurationSelectorBottomSheetFragmentSubcomponentImpl.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDurationSelectorBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorBottomSheetFragment;
import java.util.Objects;

public final class DurationSelectorBottomSheetFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideDurationSelectorBottomSheetFragment.DurationSelectorBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public DurationSelectorBottomSheetFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Checks type and presence only. A wrong type throws ClassCastException, null throws
    // NullPointerException, and the fragment is not passed to the new subcomponent.
    Objects.requireNonNull((DurationSelectorBottomSheetFragment) instance);
    return new DurationSelectorBottomSheetFragmentSubcomponentImpl(component, parentComponent);
  }
}
