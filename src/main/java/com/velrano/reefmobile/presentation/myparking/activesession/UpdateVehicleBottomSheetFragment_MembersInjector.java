package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.t1_2;

import com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle.UpdateVehicleAdapter;

import hg.b_2;

import ig.c_2;

import sh.a_2;

/**
 * Fills an UpdateVehicleBottomSheetFragment from three values fixed at construction. All three are
 * read again on every injection.
 */
public final class UpdateVehicleBottomSheetFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelFactoryProvider;

  private final a_2 adapterProvider;

  public UpdateVehicleBottomSheetFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider, a_2 adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelFactoryProvider,
      a_2 adapterProvider) {
    return new UpdateVehicleBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  public void injectMembers(Object instance) {
    // Lets callers that hold an untyped instance use this injector. Any object that is not an
    // UpdateVehicleBottomSheetFragment fails here with ClassCastException.
    injectMembers((UpdateVehicleBottomSheetFragment) instance);
  }

  /**
   * A supplied value of the wrong type fails at its cast with ClassCastException.
   */
  public void injectMembers(UpdateVehicleBottomSheetFragment instance) {
    instance.androidInjector = (c_2) androidInjectorProvider.get();
    instance.viewModelFactory = (t1_2) viewModelFactoryProvider.get();
    injectAdapter(instance, (UpdateVehicleAdapter) adapterProvider.get());
  }

  public static void injectAdapter(UpdateVehicleBottomSheetFragment instance,
      UpdateVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
