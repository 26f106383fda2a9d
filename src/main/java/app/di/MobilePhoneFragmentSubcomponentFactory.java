/*
 * Creates the injector for a MobilePhoneFragment, returning a MobilePhoneSubcomponentImpl that
 * shares this factory's app component and main-activity parent.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.phone.MobilePhoneFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMobilePhoneFragment;
import java.util.Objects;

public final class MobilePhoneFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideMobilePhoneFragment.MobilePhoneFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public MobilePhoneFragmentSubcomponentFactory(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Rejects another type with ClassCastException and null with NullPointerException. The
    // fragment is not kept or forwarded.
    Objects.requireNonNull((MobilePhoneFragment) instance);
    return new MobilePhoneSubcomponentImpl(component, parentComponent);
  }
}
