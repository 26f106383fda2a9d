/*
 * Turns a MainActivity into its injector by building a MainActivitySubcomponentImpl on the app
 * component held since construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.ActivityBuilderModule_BindMainActivity;
import com.velrano.reefmobile.presentation.main.MainActivity;
import dagger.android.AndroidInjector;
public final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    public final AppComponent appComponent;

    public MainActivitySubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MainActivity) obj).getClass();
        return new MainActivitySubcomponentImpl(this.appComponent);
    }
}
