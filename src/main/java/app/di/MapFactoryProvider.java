/*
 * Each get() creates a new MapFragmentSubcomponentFactory from the scope component's appComponent
 * and component fields, returned as Object through the raw Provider type.
 */
package app.di;

/**
 * Provides a new {@link MapFragmentSubcomponentFactory} on each call.
 */
public final class MapFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public MapFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new MapFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
