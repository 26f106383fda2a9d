/*
 * Builds the per-fragment injector for a BillingFragment: create checks the instance, then returns
 * a BillingFragmentSubcomponentImpl that shares this factory's app component and main-activity
 * parent.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.billing.BillingFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideBillingFragment;
import java.util.Objects;

public final class BillingFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideBillingFragment.BillingFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public BillingFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Another type fails the cast with ClassCastException, and null fails here with
    // NullPointerException. The returned injector does not keep the instance.
    Objects.requireNonNull((BillingFragment) instance);
    return new BillingFragmentSubcomponentImpl(component, parentComponent);
  }
}
