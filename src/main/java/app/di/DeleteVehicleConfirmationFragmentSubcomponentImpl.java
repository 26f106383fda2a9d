/*
 * Injects a DeleteVehicleConfirmationFragment with only two fields: its Android injector, taken
 * from the main-activity parent, and the view-model factory from the app component.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDeleteVehicleConfirmationFragment;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationFragment;

public final class DeleteVehicleConfirmationFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideDeleteVehicleConfirmationFragment.DeleteVehicleConfirmationFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public DeleteVehicleConfirmationFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectBaseBindingBottomSheetFragment((DeleteVehicleConfirmationFragment) instance);
  }

  private DeleteVehicleConfirmationFragment injectBaseBindingBottomSheetFragment(DeleteVehicleConfirmationFragment instance) {
    // The field is written directly rather than through a members-injector helper. A null instance
    // passes the cast in inject and fails here with NullPointerException.
    instance.androidInjector = parentComponent.injectorMap();
    // The provider's result is cast to ViewModelProvider.Factory, so a value of another type fails
    // after androidInjector is already assigned.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    return instance;
  }
}
