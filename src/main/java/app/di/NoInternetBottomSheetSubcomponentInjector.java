/*
 * Assigns the two injectable fields of a NoInternetBottomSheetFragment directly: the Android
 * injector map from the MainActivitySubcomponentImpl and the view model factory from the
 * AppComponent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.NoInternetBottomSheetFragment;

/**
 * Injects the members of a {@link NoInternetBottomSheetFragment}; created by {@link NoInternetBottomSheetSubcomponentFactory}.
 */
public final class NoInternetBottomSheetSubcomponentInjector implements FragmentBuilderModule_ProvideNoInternetBottomSheetFragment.NoInternetBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public NoInternetBottomSheetSubcomponentInjector(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object instance) {
        NoInternetBottomSheetFragment castInstance = (NoInternetBottomSheetFragment) instance;
        // A null instance throws NullPointerException at this assignment, before either field is
        // set.
        castInstance.androidInjector = scopeComponent.injectorMap();
        // The provider returns Object, so the cast is required; a wrong type throws after
        // androidInjector has already been assigned.
        castInstance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
    }
}
