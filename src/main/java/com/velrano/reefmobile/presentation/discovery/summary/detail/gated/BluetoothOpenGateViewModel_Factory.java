/*
 * Builds a BluetoothOpenGateViewModel from a ParkingSynchronizer, a ParkingReader and a
 * ParkingCounter, acting as a javax.inject Provider for it. Each get call asks all three stored
 * providers for a value and constructs a new view model, so two calls never return the same
 * instance.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import app.di2.ParkingCounter;
import app.di2.ParkingReader;
import app.di2.ParkingSynchronizer;

import javax.inject.Provider;

public final class BluetoothOpenGateViewModel_Factory implements Provider<BluetoothOpenGateViewModel> {
  private final Provider<ParkingSynchronizer> deleteSessionStateProvider;

  private final Provider<ParkingReader> saveSessionStateProvider;

  private final Provider<ParkingCounter> deleteActiveGatedSessionProvider;

  public BluetoothOpenGateViewModel_Factory(
      Provider<ParkingSynchronizer> deleteSessionStateProvider,
      Provider<ParkingReader> saveSessionStateProvider,
      Provider<ParkingCounter> deleteActiveGatedSessionProvider) {
    this.deleteSessionStateProvider = deleteSessionStateProvider;
    this.saveSessionStateProvider = saveSessionStateProvider;
    this.deleteActiveGatedSessionProvider = deleteActiveGatedSessionProvider;
  }

  @Override
  public BluetoothOpenGateViewModel get() {
    return newInstance(deleteSessionStateProvider.get(), saveSessionStateProvider.get(), deleteActiveGatedSessionProvider.get());
  }

  /**
   * Returns a new factory each time. No provider is queried until get runs.
   */
  public static BluetoothOpenGateViewModel_Factory create(
      Provider<ParkingSynchronizer> deleteSessionStateProvider,
      Provider<ParkingReader> saveSessionStateProvider,
      Provider<ParkingCounter> deleteActiveGatedSessionProvider) {
    return new BluetoothOpenGateViewModel_Factory(deleteSessionStateProvider, saveSessionStateProvider, deleteActiveGatedSessionProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, in the order
   * ParkingSynchronizer, ParkingReader, ParkingCounter. get delegates here after resolving its
   * providers.
   */
  public static BluetoothOpenGateViewModel newInstance(
      ParkingSynchronizer deleteSessionState, ParkingReader saveSessionState,
      ParkingCounter deleteActiveGatedSession) {
    return new BluetoothOpenGateViewModel(deleteSessionState, saveSessionState, deleteActiveGatedSession);
  }
}
