/*
 * Provider for MerchandiseSummaryDetailFragmentSubcomponentFactory that builds it lazily from the
 * stored activity component's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class MerchandiseSummaryDetailFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public MerchandiseSummaryDetailFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Each call yields a separate factory, and no instance is reused between calls.
        return new MerchandiseSummaryDetailFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
