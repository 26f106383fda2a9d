/*
 * Injects the Android injector, the view-model factory and a SelectVehicleAdapter into a
 * DefaultVehicleSelectionFragment. The adapter type comes from the account vehicle selection
 * package, so this fragment uses that list adapter. Providers are fixed at construction and
 * queried afresh on each injectMembers call.
 */
package com.velrano.reefmobile.presentation.myvehicles.setdefault;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
public final class DefaultVehicleSelectionFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider adapterProvider;

  public DefaultVehicleSelectionFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider adapterProvider) {
    return new DefaultVehicleSelectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  /**
   * Interface-level entry. Anything other than a DefaultVehicleSelectionFragment fails the cast
   * with a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DefaultVehicleSelectionFragment) instance);
  }

  public void injectMembers(DefaultVehicleSelectionFragment instance) {
    // Assignments run in order. A throwing provider leaves the fields after it unset.
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAdapter(instance, (SelectVehicleAdapter) adapterProvider.get());
  }

  /**
   * Static setter for the adapter alone. The parameter is a SelectVehicleAdapter, matching what
   * adapterProvider is cast to above.
   */
  public static void injectAdapter(DefaultVehicleSelectionFragment instance,
      SelectVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
