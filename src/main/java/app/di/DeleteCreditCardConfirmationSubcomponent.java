/*
 * Fills a DeleteCreditCardConfirmationFragment's fields from two graphs. The activity component
 * gives the Android injector, and the application component gives the view-model factory. inject
 * forwards to a private helper that assigns both fields on the supplied instance.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment;

public final class DeleteCreditCardConfirmationSubcomponent
    implements FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment.DeleteCreditCardConfirmationFragmentSubcomponent {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public DeleteCreditCardConfirmationSubcomponent(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(DeleteCreditCardConfirmationFragment instance) {
    injectDeleteCreditCardConfirmationFragment(instance);
  }

  private DeleteCreditCardConfirmationFragment injectDeleteCreditCardConfirmationFragment(
      DeleteCreditCardConfirmationFragment instance) {
    instance.androidInjector = activityComponent.dispatchingAndroidInjectorOfObject();
    // The viewModelFactoriesProvider result is cast on every call, so a provider yielding another
    // type fails here with ClassCastException.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) applicationComponent.viewModelFactoriesProvider.get();
    return instance;
  }
}
