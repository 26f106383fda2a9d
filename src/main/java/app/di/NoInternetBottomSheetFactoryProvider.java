package app.di;

/**
 * Provides the injector factory for NoInternetBottomSheetFragment, built from the subcomponent's fields at each call.
 */
public final class NoInternetBottomSheetFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public NoInternetBottomSheetFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new NoInternetBottomSheetSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
