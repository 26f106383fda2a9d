/*
 * Fills the injectable fields of an AddPaymentMethodBottomSheetFragment from two parent graphs.
 * The activity-level component supplies the Android injector, and the application-level component
 * supplies the view-model factory. inject hands the fragment to a private helper that assigns both
 * fields in place on the given object.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment;

public final class AddPaymentMethodBottomSheetSubcomponent
    implements FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment.AddPaymentMethodBottomSheetFragmentSubcomponent {
  /**
   * Application-wide graph; the only member read here is viewModelFactoriesProvider.
   */
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public AddPaymentMethodBottomSheetSubcomponent(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(AddPaymentMethodBottomSheetFragment instance) {
    injectAddPaymentMethodBottomSheetFragment(instance);
  }

  private AddPaymentMethodBottomSheetFragment injectAddPaymentMethodBottomSheetFragment(
      AddPaymentMethodBottomSheetFragment instance) {
    instance.androidInjector = activityComponent.dispatchingAndroidInjectorOfObject();
    // The provider is queried on every injection and its result cast to ViewModelProvider.Factory,
    // so a value of another type fails here with ClassCastException.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
    return instance;
  }
}
