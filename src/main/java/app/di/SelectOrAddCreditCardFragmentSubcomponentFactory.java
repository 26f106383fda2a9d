/*
 * Builds SelectOrAddCreditCardFragment injectors that carry the application component and main
 * activity subcomponent given to the constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class SelectOrAddCreditCardFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment.SelectOrAddCreditCardFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public SelectOrAddCreditCardFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((SelectOrAddCreditCardFragment) instance);
    return new SelectOrAddCreditCardFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
