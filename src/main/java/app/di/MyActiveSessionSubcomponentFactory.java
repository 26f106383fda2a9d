/*
 * Produces the injector for a MyActiveSessionFragment. create() only checks the argument's type
 * and then returns a new MyActiveSessionSubcomponentImpl carrying this factory's app and activity
 * components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyActiveSessionFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment;
import dagger.android.AndroidInjector;
public final class MyActiveSessionSubcomponentFactory implements FragmentBuilderModule_ProvideMyActiveSessionFragment.MyActiveSessionFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MyActiveSessionSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((MyActiveSessionFragment) arg1).getClass();
        // The fragment is not captured, and it reaches the injector only through a later inject()
        // call.
        return new MyActiveSessionSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
