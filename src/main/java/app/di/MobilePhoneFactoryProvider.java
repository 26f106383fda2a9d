/*
 * Each get call returns a new MobilePhoneFragmentSubcomponentFactory. It is built from the
 * MainActivity subcomponent's app component and its component field, which refers back to that
 * same subcomponent.
 */
package app.di;

import javax.inject.Provider;
public final class MobilePhoneFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponent;

    public MobilePhoneFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public final Object get() {
      return new MobilePhoneFragmentSubcomponentFactory(
          mainActivitySubcomponent.appComponent, mainActivitySubcomponent.component);
    }
  }
