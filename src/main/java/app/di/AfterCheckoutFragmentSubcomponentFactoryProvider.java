/*
 * Implements javax.inject.Provider so that an AfterCheckoutFragmentSubcomponentFactory is built
 * only when asked for, from the stored activity component's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class AfterCheckoutFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public AfterCheckoutFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Each call returns a distinct factory instance.
        return new AfterCheckoutFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
