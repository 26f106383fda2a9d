/*
 * Fills the two injectable fields of an AddPaymentBottomSheetFragment by direct assignment: the
 * Android injector map from the MainActivitySubcomponentImpl and the view model factory from the
 * AppComponent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddPaymentBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentBottomSheetFragment;

/**
 * Injects the members of an {@link AddPaymentBottomSheetFragment}; created by {@link AddPaymentBottomSheetSubcomponentFactory}.
 */
public final class AddPaymentBottomSheetSubcomponentInjector implements FragmentBuilderModule_ProvideAddPaymentBottomSheetFragment.AddPaymentBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public AddPaymentBottomSheetSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        AddPaymentBottomSheetFragment castInstance = (AddPaymentBottomSheetFragment) instance;
        // A null instance throws NullPointerException at this assignment, before any field is set.
        castInstance.androidInjector = scopeComponent.injectorMap();
        // viewModelFactoriesProvider returns Object, so the cast is required; a value of another
        // type throws ClassCastException after androidInjector has already been assigned.
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
    }
}
