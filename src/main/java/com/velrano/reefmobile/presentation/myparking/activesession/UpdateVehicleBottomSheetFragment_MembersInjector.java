/*
 * Fills the three injected fields of an UpdateVehicleBottomSheetFragment from Dagger providers.
 * The injector is built once, through create or the constructor, with its three providers. After
 * that, injectMembers can be called for each fragment, and every call pulls a value from every
 * provider again. Whether fragments share the returned objects is decided by each provider's own
 * get.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle.UpdateVehicleAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
public final class UpdateVehicleBottomSheetFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider adapterProvider;

  public UpdateVehicleBottomSheetFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider, Provider adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider adapterProvider) {
    return new UpdateVehicleBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  /**
   * Untyped entry point of the MembersInjector interface. An argument that is not an
   * UpdateVehicleBottomSheetFragment fails the cast with a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((UpdateVehicleBottomSheetFragment) instance);
  }

  public void injectMembers(UpdateVehicleBottomSheetFragment instance) {
    // Values are fetched and assigned top to bottom. If a provider throws, the fields above stay
    // assigned and the ones below stay unset.
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAdapter(instance, (UpdateVehicleAdapter) adapterProvider.get());
  }

  /**
   * Static, so the adapter alone can be set on a fragment without building an injector.
   */
  public static void injectAdapter(UpdateVehicleBottomSheetFragment instance,
      UpdateVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
