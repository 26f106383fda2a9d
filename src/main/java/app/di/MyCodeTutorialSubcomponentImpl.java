/*
 * Injects a MyCodeTutorialDialogFragment with two values only: the activity's injector and the app
 * component's view-model factory. The fragment receives no analytics or local-store fields.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyCodeTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.MyCodeTutorialDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

public final class MyCodeTutorialSubcomponentImpl implements FragmentBuilderModule_ProvideMyCodeTutorialDialogFragment.MyCodeTutorialDialogFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public MyCodeTutorialSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object throws ClassCastException here.
        MyCodeTutorialDialogFragment myCodeTutorialDialogFragment = (MyCodeTutorialDialogFragment) obj;
        // Hands the activity's Android injector to the dialog fragment
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(myCodeTutorialDialogFragment, this.activityComponent.injectorMap());
        // The provider's object is cast to ViewModelProvider.Factory, and a different type fails
        // at this cast.
        myCodeTutorialDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
    }
}
