/*
 * Fills an AddVehicleFragment's injected members: first its child injector map from the
 * MainActivity subcomponent, then the base fragment members from the application component's
 * providers, then a country picker adapter and resources of its own.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddVehicleFragment;
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects AddVehicleFragment with the base fragment members plus its country picker and the application's resources.
 */
public final class AddVehicleFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideAddVehicleFragment.AddVehicleFragmentSubcomponent {
  public final AppComponent appComponent;
  public final MainActivitySubcomponentImpl parentComponent;

  public AddVehicleFragmentSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // The cast fails with a ClassCastException for any other fragment type.
    AddVehicleFragment fragment = (AddVehicleFragment) instance;
    // Nested fragments are injected through the parent's injector map.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.injectorMap());
    // Each provider's get() is called on every injection; whether it returns a shared instance is
    // up to the provider.
    fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) appComponent.repositoryProvider.get());
    // Each injection makes its own CountryPickerAdapter, so two fragment instances never share one
    // adapter.
    AddVehicleFragment_MembersInjector.injectAdapter(fragment, new CountryPickerAdapter());
    // The resources come from the application, not from the fragment's activity.
    AddVehicleFragment_MembersInjector.injectAppResources(fragment, appComponent.application.getResources());
  }
}
