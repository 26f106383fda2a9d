/*
 * Makes the injector for an EditEmailFragment by returning a new EditEmailSubcomponentImpl bound
 * to this factory's app and activity components, after checking the argument's type.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.email.EditEmailFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideEditEmailFragment;
import dagger.android.AndroidInjector;
public final class EditEmailSubcomponentFactory implements FragmentBuilderModule_ProvideEditEmailFragment.EditEmailFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public EditEmailSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((EditEmailFragment) arg1).getClass();
        // Nothing from the fragment reaches the injector, and the fragment is handed over again in
        // inject().
        return new EditEmailSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
