/*
 * Supplies, on each get() call, a fresh factory for the active-session bottom sheet fragment's
 * injector, built from the two components held by the given activity component.
 */
package app.di;

import javax.inject.Provider;
public final class ActiveSessionBottomSheetFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ActiveSessionBottomSheetFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ActiveSessionBottomSheetFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
