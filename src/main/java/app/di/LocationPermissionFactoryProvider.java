package app.di;

/**
 * Provides the injector factory for LocationPermissionFragment, built from the subcomponent's fields at each call.
 */
public final class LocationPermissionFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public LocationPermissionFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new LocationPermissionFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
