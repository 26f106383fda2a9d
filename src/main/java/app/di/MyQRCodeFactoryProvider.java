/*
 * Each get() builds a fresh MyQRCodeFragmentSubcomponentFactory from the held scope component's
 * appComponent and component fields, so no two calls share a factory.
 */
package app.di;

/**
 * Provides a new {@link MyQRCodeFragmentSubcomponentFactory} on each call.
 */
public final class MyQRCodeFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public MyQRCodeFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new MyQRCodeFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
