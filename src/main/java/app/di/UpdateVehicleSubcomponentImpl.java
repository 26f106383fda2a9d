/*
 * Injects an UpdateVehicleBottomSheetFragment with the activity's injector, the app component's
 * view-model factory and an adapter created here. No analytics or local-store fields are set.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment_MembersInjector;
import com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle.UpdateVehicleAdapter;
import androidx.lifecycle.ViewModelProvider;

public final class UpdateVehicleSubcomponentImpl implements FragmentBuilderModule_ProvideUpdateVehicleBottomSheetFragment.UpdateVehicleBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl activityComponent;

    public UpdateVehicleSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = mainActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object throws ClassCastException, and nothing is injected.
        UpdateVehicleBottomSheetFragment updateVehicleBottomSheetFragment = (UpdateVehicleBottomSheetFragment) obj;
        // The injector is assigned straight to the fragment's androidInjector field, which must
        // stay visible to this package.
        updateVehicleBottomSheetFragment.androidInjector = this.activityComponent.injectorMap();
        updateVehicleBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoriesProvider.get();
        // A new UpdateVehicleAdapter is made per inject() call, so each fragment instance has its
        // own adapter.
        UpdateVehicleBottomSheetFragment_MembersInjector.injectAdapter(updateVehicleBottomSheetFragment, new UpdateVehicleAdapter());
    }
}
