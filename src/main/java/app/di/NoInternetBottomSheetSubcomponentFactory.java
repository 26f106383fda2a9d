/*
 * Maps a NoInternetBottomSheetFragment to a new NoInternetBottomSheetSubcomponentInjector: create
 * verifies the argument, then builds the injector from the AppComponent and
 * MainActivitySubcomponentImpl held since construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.NoInternetBottomSheetFragment;
import java.util.Objects;

/**
 * Creates {@link NoInternetBottomSheetSubcomponentInjector} instances for a {@link NoInternetBottomSheetFragment}.
 */
public final class NoInternetBottomSheetSubcomponentFactory implements FragmentBuilderModule_ProvideNoInternetBottomSheetFragment.NoInternetBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public NoInternetBottomSheetSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Any other type fails at the cast with ClassCastException, and null slips past the cast
        // but fails at requireNonNull. The fragment itself is not stored.
        Objects.requireNonNull((NoInternetBottomSheetFragment) instance);
        return new NoInternetBottomSheetSubcomponentInjector(appComponent, scopeComponent);
    }
}
