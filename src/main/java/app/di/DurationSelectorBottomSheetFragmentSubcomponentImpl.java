/*
 * Injects a DurationSelectorBottomSheetFragment by assigning its androidInjector field from the
 * main-activity parent's injectorMap() and its viewModelFactory from the app component. No
 * analytics or local-store values are set for this fragment.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDurationSelectorBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorBottomSheetFragment;

public final class DurationSelectorBottomSheetFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideDurationSelectorBottomSheetFragment.DurationSelectorBottomSheetFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public DurationSelectorBottomSheetFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // The cast rejects other types with ClassCastException before either field is written.
    injectBaseBindingBottomSheetFragment((DurationSelectorBottomSheetFragment) instance);
  }

  private DurationSelectorBottomSheetFragment injectBaseBindingBottomSheetFragment(DurationSelectorBottomSheetFragment instance) {
    instance.androidInjector = parentComponent.injectorMap();
    // The provider's result is cast to ViewModelProvider.Factory, so a value of another type fails
    // here after the injector field is already set.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    return instance;
  }
}
