/*
 * Every get() constructs a new DeleteCreditCardConfirmationSubcomponentFactory from the scope
 * component's appComponent and component fields, read at the time of the call, so no factory is
 * reused.
 */
package app.di;

/**
 * Provides a new {@link DeleteCreditCardConfirmationSubcomponentFactory} on each call.
 */
public final class DeleteCreditCardConfirmationFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public DeleteCreditCardConfirmationFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new DeleteCreditCardConfirmationSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
