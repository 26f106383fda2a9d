/*
 * On each get(), builds a new DefaultVehicleSelectionSubcomponentFactory from the held scope
 * component's appComponent and component fields; the provider caches nothing and returns it as
 * Object.
 */
package app.di;

/**
 * Provides a new {@link DefaultVehicleSelectionSubcomponentFactory} on each call.
 */
public final class DefaultVehicleSelectionFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public DefaultVehicleSelectionFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new DefaultVehicleSelectionSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
