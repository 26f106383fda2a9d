/*
 * Injects a ParkingReceiptFragment. It sets the base-fragment fields first: Android injector from
 * the main-activity parent, plus view-model factory, analytics event and local store from the app
 * component. Then it sets a ParkingReceiptAdapter built by adapter(), a new one per injection, so
 * two injected fragments do not receive the same adapter object from this code.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.ParkingReceiptAdapter;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptFragment_MembersInjector;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideParkingReceiptFragment;
import app.store.LocalStore;

public final class ParkingReceiptFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideParkingReceiptFragment.ParkingReceiptFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public ParkingReceiptFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // Only a ParkingReceiptFragment passes the cast; any other type throws ClassCastException
    // before injection starts.
    injectBaseFragment((ParkingReceiptFragment) instance);
  }

  private ParkingReceiptFragment injectBaseFragment(ParkingReceiptFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    // The adapter is set last, so a failure in any provider above leaves the fragment without it.
    ParkingReceiptFragment_MembersInjector.injectAdapter(instance, adapter());
    return instance;
  }

  private ParkingReceiptAdapter adapter() {
    return new ParkingReceiptAdapter();
  }
}
