/*
 * Creates SelectCreditCardFragment injectors, handing each the application component and main
 * activity subcomponent this factory holds.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectCreditCardFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class SelectCreditCardFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideSelectCreditCardFragment.SelectCreditCardFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public SelectCreditCardFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((SelectCreditCardFragment) instance);
    return new SelectCreditCardFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
