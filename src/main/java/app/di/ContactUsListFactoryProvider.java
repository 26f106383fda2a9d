package app.di;

/**
 * Provides the injector factory for ContactUsListFragment, built from the subcomponent's fields at each call.
 */
public final class ContactUsListFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public ContactUsListFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new ContactUsListSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
