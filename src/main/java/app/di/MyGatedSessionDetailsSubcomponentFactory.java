/*
 * Creates the injector for a MyGatedSessionDetailsFragment by building a
 * MyGatedSessionDetailsSubcomponentImpl from the stored app and activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyGatedSessionDetailsFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment;
import dagger.android.AndroidInjector;
public final class MyGatedSessionDetailsSubcomponentFactory implements FragmentBuilderModule_ProvideMyGatedSessionDetailsFragment.MyGatedSessionDetailsFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public MyGatedSessionDetailsSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MyGatedSessionDetailsFragment) obj).getClass();
        return new MyGatedSessionDetailsSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
