/*
 * Returns a new UpdateVehicleSubcomponentFactory on every get(), reading appComponent and
 * component off the stored activity component each time rather than caching them.
 */
package app.di;

import javax.inject.Provider;
public final class UpdateVehicleFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public UpdateVehicleFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new UpdateVehicleSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
