/*
 * Returns a new MyActiveSessionSubcomponentFactory every time get() is called, built from the
 * appComponent and component fields of the stored activity component.
 */
package app.di;

import javax.inject.Provider;
public final class MyActiveSessionFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MyActiveSessionFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new MyActiveSessionSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
