/*
 * Injects a PaymentTutorialDialogFragment with two fields. The Android injector is set through the
 * dialog-fragment members injector from the main-activity parent's injectorMap(), and the
 * view-model factory comes from the app component.
 */
package app.di;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvidePaymentTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.PaymentTutorialDialogFragment;

public final class PaymentTutorialDialogFragmentSubcomponentImpl implements FragmentBuilderModule_ProvidePaymentTutorialDialogFragment.PaymentTutorialDialogFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public PaymentTutorialDialogFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectBaseBindingFragment((PaymentTutorialDialogFragment) instance);
  }

  private PaymentTutorialDialogFragment injectBaseBindingFragment(PaymentTutorialDialogFragment instance) {
    // The dialog variant of the members injector is used here, while the plain fragment screens in
    // this package go through DaggerFragment_MembersInjector.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    // The provider's result is cast to ViewModelProvider.Factory; a value of another type fails
    // after the injector is set.
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    return instance;
  }
}
