/*
 * Creates the injector for an UpdateVehicleBottomSheetFragment by building an
 * UpdateVehicleSubcomponentImpl from the stored app and activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment;
import dagger.android.AndroidInjector;
public final class UpdateVehicleSubcomponentFactory implements FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment.UpdateVehicleBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public UpdateVehicleSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((UpdateVehicleBottomSheetFragment) obj).getClass();
        return new UpdateVehicleSubcomponentImpl(this.appComponent, this.activityComponent);
    }
}
