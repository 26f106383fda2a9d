/*
 * Injects a SelectOrAddCreditCardFragment with the android injector, view model factory, a card
 * list adapter, a local store and a connectivity manager. inject casts the argument and delegates
 * to the private method, which reads both components captured at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardAdapter;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment_MembersInjector;

public final class SelectOrAddCreditCardFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideSelectOrAddCreditCardFragment.SelectOrAddCreditCardFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public SelectOrAddCreditCardFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * Reuses SelectCreditCardAdapter, building a new one per fragment. The local store comes from
   * repositoryProvider, and the connectivity manager is cast from preferencesProvider to
   * connectivity.ConnectivityManager, which throws ClassCastException if that provider yields
   * another type.
   */
  private SelectOrAddCreditCardFragment injectSelectOrAddCreditCardFragment(
      SelectOrAddCreditCardFragment instance) {
    instance.androidInjector = parentComponent.injectorMap();
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    SelectOrAddCreditCardFragment_MembersInjector.injectAdapter(instance,new SelectCreditCardAdapter());
    SelectOrAddCreditCardFragment_MembersInjector.injectLocalStore(instance,appComponent.repositoryProvider.get());
    SelectOrAddCreditCardFragment_MembersInjector.injectConnectivityManager(instance,(connectivity.ConnectivityManager) appComponent.preferencesProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectSelectOrAddCreditCardFragment((SelectOrAddCreditCardFragment) instance);
  }
}
