/*
 * Each get call returns a new VerificationCodeSubcomponentFactory. It is built from the
 * MainActivity subcomponent's app component and its component field, which refers back to that
 * same subcomponent.
 */
package app.di;

import javax.inject.Provider;
public final class VerificationCodeFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponent;

    public VerificationCodeFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public final Object get() {
      return new VerificationCodeSubcomponentFactory(
          mainActivitySubcomponent.appComponent, mainActivitySubcomponent.component);
    }
  }
