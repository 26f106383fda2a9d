/*
 * Builds AddCreditCardFragment injectors that share the application component and main activity
 * subcomponent supplied when the factory is made.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.AddCreditCardFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddCreditCardFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class AddCreditCardFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideAddCreditCardFragment.AddCreditCardFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public AddCreditCardFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((AddCreditCardFragment) instance);
    return new AddCreditCardFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
