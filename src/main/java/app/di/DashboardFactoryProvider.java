/*
 * Each get() creates a new DashboardSubcomponentFactory from the scope component's appComponent
 * and component fields, so every caller gets its own factory instance.
 */
package app.di;

/**
 * Provides a new {@link DashboardSubcomponentFactory} on each call.
 */
public final class DashboardFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public DashboardFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new DashboardSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
