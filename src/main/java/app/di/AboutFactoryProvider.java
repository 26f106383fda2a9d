package app.di;

import dagger.android.AndroidInjector;

/**
 * Provides the injector factory for AboutFragment, built from the subcomponent's fields at each call.
 */
public final class AboutFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public AboutFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        AndroidInjector.Factory<Object> factory =
                instance -> new AboutFragmentSubcomponentImpl(scopeComponent.appComponent, scopeComponent.component);
        return factory;
    }
}
