/*
 * Provider that returns a new ParkingReceiptFragmentSubcomponentFactory on each get(), built from
 * the app and activity components of the wrapped MainActivitySubcomponentImpl.
 */
package app.di;

import javax.inject.Provider;
public final class ParkingReceiptFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public ParkingReceiptFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Both fields are read fresh on every call.
        return new ParkingReceiptFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
