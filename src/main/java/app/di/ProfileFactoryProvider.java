/*
 * Each get() constructs a new ProfileFactoryProvider result, a ProfileFragmentSubcomponentFactory
 * built from the held scope component's appComponent and component fields, returned as Object and
 * never cached.
 */
package app.di;

/**
 * Provides a new {@link ProfileFragmentSubcomponentFactory} on each call.
 */
public final class ProfileFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public ProfileFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new ProfileFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
