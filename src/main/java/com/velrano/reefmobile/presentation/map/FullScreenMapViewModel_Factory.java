/*
 * Provides FullScreenMapViewModel instances for Dagger, passing each one the ParkingPinger taken
 * from the held provider.
 */
package com.velrano.reefmobile.presentation.map;

import app.di2.ParkingPinger;

import javax.inject.Provider;

public final class FullScreenMapViewModel_Factory implements Provider<FullScreenMapViewModel> {
  private final Provider<ParkingPinger> isGatedActiveSessionProvider;

  public FullScreenMapViewModel_Factory(Provider<ParkingPinger> isGatedActiveSessionProvider) {
    this.isGatedActiveSessionProvider = isGatedActiveSessionProvider;
  }

  @Override
  public FullScreenMapViewModel get() {
    // newInstance runs on every call, so each get yields a distinct view model even when the
    // ParkingPinger is shared.
    return newInstance(isGatedActiveSessionProvider.get());
  }

  public static FullScreenMapViewModel_Factory create(
      Provider<ParkingPinger> isGatedActiveSessionProvider) {
    return new FullScreenMapViewModel_Factory(isGatedActiveSessionProvider);
  }

  /**
   * Static path for callers that already hold a ParkingPinger and don't need the provider.
   */
  public static FullScreenMapViewModel newInstance(ParkingPinger isGatedActiveSession) {
    return new FullScreenMapViewModel(isGatedActiveSession);
  }
}
