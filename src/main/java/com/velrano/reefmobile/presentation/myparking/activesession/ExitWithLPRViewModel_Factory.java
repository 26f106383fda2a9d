/*
 * Builds ExitWithLPRViewModel objects whose only constructor argument is a ParkingProvider, read
 * from the held provider once per get; newInstance does the same construction without going
 * through the provider.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import app.di2.ParkingProvider;

import javax.inject.Provider;

public final class ExitWithLPRViewModel_Factory implements Provider<ExitWithLPRViewModel> {
  /**
   * Named retrieveSessionStateProvider but typed as a provider of ParkingProvider; the type
   * decides what is injected.
   */
  private final Provider<ParkingProvider> retrieveSessionStateProvider;

  public ExitWithLPRViewModel_Factory(
      Provider<ParkingProvider> retrieveSessionStateProvider) {
    this.retrieveSessionStateProvider = retrieveSessionStateProvider;
  }

  @Override
  public ExitWithLPRViewModel get() {
    return newInstance(retrieveSessionStateProvider.get());
  }

  public static ExitWithLPRViewModel_Factory create(
      Provider<ParkingProvider> retrieveSessionStateProvider) {
    return new ExitWithLPRViewModel_Factory(retrieveSessionStateProvider);
  }

  public static ExitWithLPRViewModel newInstance(ParkingProvider retrieveSessionState) {
    return new ExitWithLPRViewModel(retrieveSessionState);
  }
}
