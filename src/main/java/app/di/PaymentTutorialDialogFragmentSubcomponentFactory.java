/*
 * Creates the injector for a PaymentTutorialDialogFragment; each create call builds a new
 * PaymentTutorialDialogFragmentSubcomponentImpl from the app component and main-activity parent
 * held by this factory.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvidePaymentTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.PaymentTutorialDialogFragment;
import java.util.Objects;

public final class PaymentTutorialDialogFragmentSubcomponentFactory implements FragmentBuilderModule_ProvidePaymentTutorialDialogFragment.PaymentTutorialDialogFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public PaymentTutorialDialogFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A non-matching type throws ClassCastException and null throws NullPointerException. The
    // dialog fragment is checked but not stored.
    Objects.requireNonNull((PaymentTutorialDialogFragment) instance);
    return new PaymentTutorialDialogFragmentSubcomponentImpl(component, parentComponent);
  }
}
