package app.di;

/**
 * Provides the injector factory for SelectVehicleFragment, built from the subcomponent's fields at each call.
 */
public final class SelectVehicleFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public SelectVehicleFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new SelectVehicleSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
