/*
 * Creates a ParkingReceiptFragmentSubcomponentImpl for a ParkingReceiptFragment, passing on the
 * app component and main-activity parent held here.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideParkingReceiptFragment;
import java.util.Objects;

public final class ParkingReceiptFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideParkingReceiptFragment.ParkingReceiptFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public ParkingReceiptFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Only the argument's type and presence are checked, with ClassCastException or
    // NullPointerException on failure. The new subcomponent does not receive the fragment.
    Objects.requireNonNull((ParkingReceiptFragment) instance);
    return new ParkingReceiptFragmentSubcomponentImpl(component, parentComponent);
  }
}
