/*
 * Supplies the injector for a ProfileFragment. create() verifies the argument's type and returns a
 * new ProfileFragmentSubcomponentImpl tied to this factory's app and activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.profile.ProfileFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideProfileFragment;
import dagger.android.AndroidInjector;
public final class ProfileFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ProfileFragmentSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((ProfileFragment) arg1).getClass();
        // Each call makes one injector, and the fragment still has to be passed to its inject()
        // before any field is set.
        return new ProfileFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
