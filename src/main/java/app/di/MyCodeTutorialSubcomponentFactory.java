/*
 * Creates the injector for a MyCodeTutorialDialogFragment by building a
 * MyCodeTutorialSubcomponentImpl from the app and activity components given at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyCodeTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.MyCodeTutorialDialogFragment;
import dagger.android.AndroidInjector;
public final class MyCodeTutorialSubcomponentFactory implements FragmentBuilderModule_ProvideMyCodeTutorialDialogFragment.MyCodeTutorialDialogFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public MyCodeTutorialSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MyCodeTutorialDialogFragment) obj).getClass();
        return new MyCodeTutorialSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
