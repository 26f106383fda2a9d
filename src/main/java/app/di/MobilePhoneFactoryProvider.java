package app.di;

import provider.ValueProvider;

/**
 * Provider registered under MobilePhoneFragment in the activity's injector map.
 */
public final class MobilePhoneFactoryProvider implements ValueProvider {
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
