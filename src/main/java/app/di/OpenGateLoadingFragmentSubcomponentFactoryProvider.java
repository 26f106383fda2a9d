/*
 * Builds an OpenGateLoadingFragmentSubcomponentFactory whenever get() is called, from the stored
 * activity component's appComponent and component fields.
 */
package app.di;

import javax.inject.Provider;
public final class OpenGateLoadingFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public OpenGateLoadingFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // No caching: two calls give two distinct factories.
        return new OpenGateLoadingFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
