package app.di;

/**
 * Provides the injector factory for AddPaymentMethodBottomSheetFragment, built from the subcomponent's fields at each call.
 */
public final class AddPaymentMethodBottomSheetFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public AddPaymentMethodBottomSheetFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new AddPaymentMethodBottomSheetSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
