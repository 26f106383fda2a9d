/*
 * Returns a new TransactionsFragmentSubcomponentFactory on every get(), built from the app and
 * activity components of the stored MainActivitySubcomponentImpl.
 */
package app.di;

import javax.inject.Provider;
public final class TransactionsFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public TransactionsFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // The fields are read at call time, and the result is not cached.
        return new TransactionsFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
