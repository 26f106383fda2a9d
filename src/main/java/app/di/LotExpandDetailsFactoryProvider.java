/*
 * Gives out a new LotExpandDetailsSubcomponentFactory on each get(), passing the activity
 * component's appComponent and component fields as they stand at that moment.
 */
package app.di;

import javax.inject.Provider;
public final class LotExpandDetailsFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LotExpandDetailsFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new LotExpandDetailsSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
