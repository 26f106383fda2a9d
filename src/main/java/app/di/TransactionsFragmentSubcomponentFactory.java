/*
 * Creates the injector for a TransactionsFragment, returning a
 * TransactionsFragmentSubcomponentImpl that shares this factory's app component and main-activity
 * parent.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransactionsFragment;
import java.util.Objects;

public final class TransactionsFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideTransactionsFragment.TransactionsFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public TransactionsFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException and null throws NullPointerException. The fragment is
    // only checked, not forwarded.
    Objects.requireNonNull((TransactionsFragment) instance);
    return new TransactionsFragmentSubcomponentImpl(component, parentComponent);
  }
}
