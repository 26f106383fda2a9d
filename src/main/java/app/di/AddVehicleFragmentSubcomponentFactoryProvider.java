/*
 * Supplies an AddVehicleFragmentSubcomponentFactory on request, built from the app and activity
 * components held by the MainActivitySubcomponentImpl given at construction.
 */
package app.di;

import javax.inject.Provider;
public final class AddVehicleFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public AddVehicleFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Nothing is cached here, so every get() call allocates a new factory.
        return new AddVehicleFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
