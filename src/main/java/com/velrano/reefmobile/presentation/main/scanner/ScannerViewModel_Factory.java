/*
 * Supplies ScannerViewModel instances for Dagger, each built around the ParkingLoader that the
 * held provider returns when get is called.
 */
package com.velrano.reefmobile.presentation.main.scanner;

import app.di2.ParkingLoader;

import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Provider<ScannerViewModel> {
  private final Provider<ParkingLoader> retrieveSessionsByQRProvider;

  public ScannerViewModel_Factory(Provider<ParkingLoader> retrieveSessionsByQRProvider) {
    this.retrieveSessionsByQRProvider = retrieveSessionsByQRProvider;
  }

  @Override
  public ScannerViewModel get() {
    // A fresh view model is built on every call, and only the provider decides whether the
    // ParkingLoader is shared between them.
    return newInstance(retrieveSessionsByQRProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<ParkingLoader> retrieveSessionsByQRProvider) {
    return new ScannerViewModel_Factory(retrieveSessionsByQRProvider);
  }

  public static ScannerViewModel newInstance(ParkingLoader retrieveSessionsByQR) {
    return new ScannerViewModel(retrieveSessionsByQR);
  }
}
