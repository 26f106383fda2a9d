/*
 * Injects a TransactionsFragment. It sets the base-fragment fields first: Android injector from
 * the main-activity parent, plus view-model factory, analytics event and local store from the app
 * component. Then it sets a TransactionsAdapter made by transactionsAdapter(), which constructs a
 * new adapter on each call, so every injected fragment gets a distinct adapter object.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsFragment_MembersInjector;
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsAdapter;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransactionsFragment;
import app.store.LocalStore;

public final class TransactionsFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideTransactionsFragment.TransactionsFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public TransactionsFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException before a field is written.
    injectBaseFragment((TransactionsFragment) instance);
  }

  private TransactionsFragment injectBaseFragment(TransactionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    // The provider's result is cast to ViewModelProvider.Factory; if the cast fails, only the
    // Android injector has been set so far.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    TransactionsFragment_MembersInjector.injectAdapter(instance, transactionsAdapter());
    return instance;
  }

  private TransactionsAdapter transactionsAdapter() {
    return new TransactionsAdapter();
  }
}
