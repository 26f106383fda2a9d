package app.di;

/**
 * Provides the injector factory for MyVehiclesFragment, built from the subcomponent's fields at each call.
 */
public final class MyVehiclesFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public MyVehiclesFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new MyVehiclesFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
