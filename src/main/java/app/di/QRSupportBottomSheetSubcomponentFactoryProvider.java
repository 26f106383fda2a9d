/*
 * Supplies a QRSupportBottomSheetSubcomponentFactory on demand, so the factory is only built when
 * requested, from the stored activity component's two component fields.
 */
package app.di;

import javax.inject.Provider;
public final class QRSupportBottomSheetSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public QRSupportBottomSheetSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // Every call allocates a new factory.
        return new QRSupportBottomSheetSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
