/*
 * Hands out a new billing fragment subcomponent factory on every get(), reading appComponent and
 * component from the stored activity component at call time rather than at construction.
 */
package app.di;

import javax.inject.Provider;
public final class BillingFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BillingFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new BillingFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
