package app.di;

import dagger.android.AndroidInjector;

/**
 * Provides the injector factory for FullScreenMapFragment, built from the subcomponent's fields at each call.
 */
public final class FullScreenMapFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public FullScreenMapFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        AndroidInjector.Factory<Object> factory =
                instance -> new FullScreenMapFragmentSubcomponentImpl(scopeComponent.appComponent, scopeComponent.component);
        return factory;
    }
}
