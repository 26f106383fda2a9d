/*
 * Supplies, on each get(), a new GatedLotSummaryDetailSubcomponentFactory built from the app and
 * activity components of the stored MainActivitySubcomponentImpl.
 */
package app.di;

import javax.inject.Provider;
public final class GatedLotSummaryDetailSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public GatedLotSummaryDetailSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // The two fields are read at call time, and the result is not cached.
        return new GatedLotSummaryDetailSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
