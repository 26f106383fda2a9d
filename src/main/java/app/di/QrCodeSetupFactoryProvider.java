/*
 * Each get() builds a new QrCodeSetupSubcomponentFactory from the scope component's appComponent
 * and component fields, read at call time, so repeated calls return distinct factories.
 */
package app.di;

/**
 * Provides a new {@link QrCodeSetupSubcomponentFactory} on each call.
 */
public final class QrCodeSetupFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public QrCodeSetupFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new QrCodeSetupSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
