/*
 * Each get() builds a new HistoryListFragmentSubcomponentFactory from the held scope component's
 * appComponent and component fields, and nothing is cached between calls.
 */
package app.di;

/**
 * Provides a new {@link HistoryListFragmentSubcomponentFactory} on each call.
 */
public final class HistoryListFactoryProvider implements javax.inject.Provider {
    public final MainActivitySubcomponentImpl scopeComponent;

    public HistoryListFactoryProvider(MainActivitySubcomponentImpl scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final Object get() {
        return new HistoryListFragmentSubcomponentFactory(scopeComponent.appComponent, scopeComponent.component);
    }
}
