/*
 * Every get() constructs a new DeleteVehicleConfirmationFragmentSubcomponentFactory from the held
 * scope component's appComponent and component fields; results are returned as untyped Object and
 * are never cached.
 */
package app.di;

/**
 * Provides a new {@link DeleteVehicleConfirmationFragmentSubcomponentFactory} on each call.
 */
public final class DeleteVehicleConfirmationFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public DeleteVehicleConfirmationFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new DeleteVehicleConfirmationFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
