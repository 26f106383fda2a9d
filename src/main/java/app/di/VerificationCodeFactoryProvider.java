package app.di;

import provider.ValueProvider;

/**
 * Provider registered under VerificationCodeFragment in the activity's injector map.
 */
public final class VerificationCodeFactoryProvider implements ValueProvider {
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
