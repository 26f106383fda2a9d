/*
 * Creates injectors for LotExpandDetailsFragment. After the type check in create(), it wraps this
 * factory's app and activity components in a new LotExpandDetailsSubcomponentImpl, which does the
 * field work in inject().
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGatedLotExpandDetailsFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsFragment;
import dagger.android.AndroidInjector;
public final class LotExpandDetailsSubcomponentFactory implements FragmentBuilderModule_ProvideGatedLotExpandDetailsFragment.LotExpandDetailsFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LotExpandDetailsSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((LotExpandDetailsFragment) arg1).getClass();
        // Both components are passed on unchanged, so every injector made here reads the same
        // providers.
        return new LotExpandDetailsSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
