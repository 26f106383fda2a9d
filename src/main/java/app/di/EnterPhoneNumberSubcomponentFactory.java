/*
 * Creates the injector for an EnterPhoneNumberFragment, registered under the module type
 * FragmentBuilderModule_ProvideEnterCredentialsFragment, by building an
 * EnterPhoneNumberSubcomponentImpl from the stored components.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEnterCredentialsFragment;
import dagger.android.AndroidInjector;
public final class EnterPhoneNumberSubcomponentFactory implements FragmentBuilderModule_ProvideEnterCredentialsFragment.EnterPhoneNumberFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public EnterPhoneNumberSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((EnterPhoneNumberFragment) obj).getClass();
        return new EnterPhoneNumberSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
