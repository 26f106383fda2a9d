/*
 * Turns an AddPaymentBottomSheetFragment into an injector for it: create checks the argument's
 * type and that it is not null, then returns a new AddPaymentBottomSheetSubcomponentInjector
 * holding the same two components this factory was constructed with.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddPaymentBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentBottomSheetFragment;
import java.util.Objects;

/**
 * Creates {@link AddPaymentBottomSheetSubcomponentInjector} instances for an {@link AddPaymentBottomSheetFragment}.
 */
public final class AddPaymentBottomSheetSubcomponentFactory implements FragmentBuilderModule_ProvideAddPaymentBottomSheetFragment.AddPaymentBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl scopeComponent;

    public AddPaymentBottomSheetSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for any other type, while a null passes the cast, so
        // requireNonNull is what rejects it. The fragment itself is only checked, never kept.
        Objects.requireNonNull((AddPaymentBottomSheetFragment) instance);
        return new AddPaymentBottomSheetSubcomponentInjector(appComponent, scopeComponent);
    }
}
