/*
 * Supplies a TransactionsMonthSubcomponentFactory on each get(), built from the stored activity
 * component's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class TransactionsMonthSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public TransactionsMonthSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Every call returns a distinct factory.
        return new TransactionsMonthSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
