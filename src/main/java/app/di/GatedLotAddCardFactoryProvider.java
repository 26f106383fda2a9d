/*
 * Each get() builds a new GatedLotAddCardSubcomponentFactory from the held scope component's
 * appComponent and component fields, so repeated calls return distinct factories.
 */
package app.di;

/**
 * Provides a new {@link GatedLotAddCardSubcomponentFactory} on each call.
 */
public final class GatedLotAddCardFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotAddCardFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new GatedLotAddCardSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
