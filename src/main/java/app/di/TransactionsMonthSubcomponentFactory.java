/*
 * Builds the injector for a TransactionsMonthFragment. create() type-checks the argument, then
 * returns a new TransactionsMonthSubcomponentImpl that carries this factory's app and activity
 * components into inject().
 */
package app.di;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideTransactionsMonthFragment;
import dagger.android.AndroidInjector;
public final class TransactionsMonthSubcomponentFactory implements FragmentBuilderModule_ProvideTransactionsMonthFragment.TransactionsMonthFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TransactionsMonthSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object arg1) {
        // rejects null and instances of other fragment types
        ((TransactionsMonthFragment) arg1).getClass();
        // The fragment passed to create() is dropped after the check, so inject() must receive it
        // again to fill its fields.
        return new TransactionsMonthSubcomponentImpl(appComponent, mainActivitySubcomponentImpl);
    }
}
