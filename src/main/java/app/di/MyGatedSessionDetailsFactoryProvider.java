/*
 * Creates a new MyGatedSessionDetailsSubcomponentFactory on each get() from the activity
 * component's appComponent and component, so no factory instance is reused across calls.
 */
package app.di;

import javax.inject.Provider;
public final class MyGatedSessionDetailsFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MyGatedSessionDetailsFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new MyGatedSessionDetailsSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
