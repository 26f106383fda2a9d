/*
 * Produces the injector for a CheckoutFragment by building a CheckoutFragmentSubcomponentImpl from
 * the app and activity components stored at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.checkout.CheckoutFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideCheckoutFragment;
import dagger.android.AndroidInjector;
public final class CheckoutSubcomponentFactory implements FragmentBuilderModule_ProvideCheckoutFragment.CheckoutFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public CheckoutSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CheckoutFragment) obj).getClass();
        return new CheckoutFragmentSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
