/*
 * Creates an EnterEmailSubcomponentImpl for each EnterEmailFragment, sharing the app and activity
 * components this factory was built with.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEnterEmailFragment;
import dagger.android.AndroidInjector;
public final class EnterEmailSubcomponentFactory implements FragmentBuilderModule_ProvideEnterEmailFragment.EnterEmailFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public EnterEmailSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((EnterEmailFragment) obj).getClass();
        return new EnterEmailSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
