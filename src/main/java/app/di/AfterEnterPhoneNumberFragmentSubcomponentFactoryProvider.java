/*
 * Defers creating an AfterEnterPhoneNumberFragmentSubcomponentFactory until get() runs. It passes
 * the factory the appComponent and component fields of the stored MainActivitySubcomponentImpl.
 */
package app.di;

import javax.inject.Provider;
public final class AfterEnterPhoneNumberFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public AfterEnterPhoneNumberFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Both fields are read again on every call, and every call returns a new factory.
        return new AfterEnterPhoneNumberFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
