/*
 * Injects a SelectCreditCardFragment. inject casts its argument and a private method fills it from
 * the application component and main activity subcomponent stored at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardAdapter;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectCreditCardFragment;

public final class SelectCreditCardFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideSelectCreditCardFragment.SelectCreditCardFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public SelectCreditCardFragmentSubcomponentImpl(AppComponent appComponent,
      MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * Only three fields are set: the android injector, assigned directly from the parent's injector
   * map, the view model factory, and a freshly constructed SelectCreditCardAdapter per fragment.
   * No analytics or local store is injected.
   */
  private SelectCreditCardFragment injectSelectCreditCardFragment(
      SelectCreditCardFragment instance) {
    instance.androidInjector = parentComponent.injectorMap();
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    SelectCreditCardFragment_MembersInjector.injectAdapter(instance, new SelectCreditCardAdapter());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectSelectCreditCardFragment((SelectCreditCardFragment) instance);
  }
}
