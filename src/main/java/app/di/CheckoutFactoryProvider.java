/*
 * Each get() returns a new CheckoutSubcomponentFactory built from the scope component's
 * appComponent and component fields; callers of this raw Provider receive Object and must cast it.
 */
package app.di;

/**
 * Provides a new {@link CheckoutFragmentSubcomponentFactory} on each call.
 */
public final class CheckoutFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public CheckoutFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new CheckoutSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
