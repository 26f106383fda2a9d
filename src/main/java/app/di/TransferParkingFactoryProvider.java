/*
 * Each get() creates a new TransferParkingSubcomponentFactory from the held scope component's
 * appComponent and component fields; the raw Provider returns it as Object and caches nothing.
 */
package app.di;

/**
 * Provides a new {@link TransferParkingSubcomponentFactory} on each call.
 */
public final class TransferParkingFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public TransferParkingFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new TransferParkingSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
