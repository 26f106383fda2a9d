/*
 * Supplies injectors for AddPaymentMethodBottomSheetFragment: create validates the argument and
 * returns a new AddPaymentMethodBottomSheetSubcomponent carrying the AppComponent and
 * MainActivitySubcomponentImpl given to this factory's constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment;
import java.util.Objects;

/**
 * Creates {@link AddPaymentMethodBottomSheetSubcomponent} instances for an {@link AddPaymentMethodBottomSheetFragment}.
 */
public final class AddPaymentMethodBottomSheetSubcomponentFactory implements FragmentBuilderModule_ProvideNoInternetDefaultBottomSheetFragment.AddPaymentMethodBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public AddPaymentMethodBottomSheetSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type fails at the cast and a null fails at requireNonNull; the fragment is only
        // checked, never stored, so one factory can serve many fragments.
        Objects.requireNonNull((AddPaymentMethodBottomSheetFragment) instance);
        return new AddPaymentMethodBottomSheetSubcomponent(appComponent, scopeComponent);
    }
}
