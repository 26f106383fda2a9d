/*
 * Builds a fresh AddCreditCardFragmentSubcomponentFactory on every get() call from the
 * appComponent and component fields of the held MainActivitySubcomponentImpl, so nothing is cached
 * between calls.
 */
package app.di;

/**
 * Provides a new {@link AddCreditCardFragmentSubcomponentFactory} on each call.
 */
public final class AddCreditCardFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public AddCreditCardFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new AddCreditCardFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
