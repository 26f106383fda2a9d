/*
 * Each get() constructs a new BluetoothPermissionSubcomponentFactory from the held scope
 * component's appComponent and component fields, read at call time, so no instance is shared
 * between calls.
 */
package app.di;

/**
 * Provides a new {@link BluetoothPermissionSubcomponentFactory} on each call.
 */
public final class BluetoothPermissionFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public BluetoothPermissionFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new BluetoothPermissionSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
