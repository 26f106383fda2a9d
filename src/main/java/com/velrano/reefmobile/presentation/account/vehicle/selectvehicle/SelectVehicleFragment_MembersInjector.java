/*
 * Fills the injected fields of a SelectVehicleFragment: its Android injector, its ViewModel
 * factory and its SelectVehicleAdapter. Each injectMembers call draws one value from each of the
 * three providers in that order and assigns it to the fragment. The adapter goes through the
 * static injectAdapter, which can also be called on its own to set only that field.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
public final class SelectVehicleFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider adapterProvider;

  public SelectVehicleFragment_MembersInjector(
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
    return new SelectVehicleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SelectVehicleFragment) instance);
  }

  public void injectMembers(SelectVehicleFragment instance) {
    // The fields are written directly, so androidInjector and viewModelFactory must stay visible
    // to this package on SelectVehicleFragment.
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAdapter(instance, (SelectVehicleAdapter) adapterProvider.get());
  }

  public static void injectAdapter(SelectVehicleFragment instance, SelectVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
