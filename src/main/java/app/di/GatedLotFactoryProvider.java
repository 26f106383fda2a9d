/*
 * Each get() returns a newly built GatedLotSubcomponentFactory using the scope component's
 * appComponent and component fields; the raw Provider hands it back as Object.
 */
package app.di;

/**
 * Provides a new {@link GatedLotSubcomponentFactory} on each call.
 */
public final class GatedLotFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public GatedLotFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new GatedLotSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
