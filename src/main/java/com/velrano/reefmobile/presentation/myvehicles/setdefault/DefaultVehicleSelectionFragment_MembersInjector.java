package com.velrano.reefmobile.presentation.myvehicles.setdefault;

import androidx.lifecycle.t1_2;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleAdapter;

import hg.b_2;

import ig.c_2;

import sh.a_2;

/**
 * Fills a DefaultVehicleSelectionFragment from three values fixed at construction. The adapter is
 * a SelectVehicleAdapter from the account vehicle-selection package.
 */
public final class DefaultVehicleSelectionFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelFactoryProvider;

  private final a_2 adapterProvider;

  public DefaultVehicleSelectionFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider,
      a_2 adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider,
      a_2 adapterProvider) {
    return new DefaultVehicleSelectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DefaultVehicleSelectionFragment) instance);
  }

  /**
   * The injector and view-model factory are written straight to fields. Only the adapter has a
   * static setter. A value of the wrong type fails with ClassCastException.
   */
  public void injectMembers(DefaultVehicleSelectionFragment instance) {
    instance.androidInjector = (c_2) androidInjectorProvider.get();
    instance.viewModelFactory = (t1_2) viewModelFactoryProvider.get();
    injectAdapter(instance, (SelectVehicleAdapter) adapterProvider.get());
  }

  public static void injectAdapter(DefaultVehicleSelectionFragment instance,
      SelectVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
