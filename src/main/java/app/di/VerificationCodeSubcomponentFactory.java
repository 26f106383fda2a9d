/*
 * Creates the injector for a VerificationCodeFragment by building a
 * VerificationCodeFragmentSubcomponentImpl from the app and activity components stored at
 * construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideVerificationCodeFragment;
import dagger.android.AndroidInjector;
public final class VerificationCodeSubcomponentFactory implements FragmentBuilderModule_ProvideVerificationCodeFragment.VerificationCodeFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public VerificationCodeSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((VerificationCodeFragment) obj).getClass();
        return new VerificationCodeFragmentSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
