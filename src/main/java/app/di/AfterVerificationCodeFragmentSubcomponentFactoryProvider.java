/*
 * Builds an AfterVerificationCodeFragmentSubcomponentFactory on demand from the two components
 * reachable through the stored MainActivitySubcomponentImpl.
 */
package app.di;

import javax.inject.Provider;
public final class AfterVerificationCodeFragmentSubcomponentFactoryProvider implements Provider {
    public final MainActivitySubcomponentImpl activityComponent;

    public AfterVerificationCodeFragmentSubcomponentFactoryProvider(MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this.activityComponent;
        // A fresh factory comes back per call; a caller that needs one shared factory must keep
        // the result itself.
        return new AfterVerificationCodeFragmentSubcomponentFactory(mainActivitySubcomponentImpl.appComponent, mainActivitySubcomponentImpl.component);
    }
}
