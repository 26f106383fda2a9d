/*
 * Creates OpenGateLoadingViewModel objects from three providers. get() asks each provider for a
 * value on every call and hands the three values to newInstance, which calls the constructor.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow;

import javax.inject.Provider;
import app.di2.ParkingCounter;
import app.di2.ParkingReader;
import app.di2.ParkingSynchronizer;

public final class OpenGateLoadingViewModel_Factory implements Provider {
    private final Provider deleteActiveGatedSessionProvider;
    private final Provider deleteSessionStateProvider;
    private final Provider saveSessionStateProvider;

    public OpenGateLoadingViewModel_Factory(Provider deleteSessionStateProvider, Provider saveSessionStateProvider, Provider deleteActiveGatedSessionProvider) {
        this.deleteSessionStateProvider = deleteSessionStateProvider;
        this.saveSessionStateProvider = saveSessionStateProvider;
        this.deleteActiveGatedSessionProvider = deleteActiveGatedSessionProvider;
    }

    @Override // inject.Provider
    public OpenGateLoadingViewModel get() {
        // Each provider feeds one constructor slot: deleteSessionStateProvider supplies the
        // ParkingSynchronizer, saveSessionStateProvider the ParkingReader, and
        // deleteActiveGatedSessionProvider the ParkingCounter. A provider yielding another type
        // throws ClassCastException at these casts.
        return newInstance((ParkingSynchronizer) this.deleteSessionStateProvider.get(), (ParkingReader) this.saveSessionStateProvider.get(), (ParkingCounter) this.deleteActiveGatedSessionProvider.get());
    }

    public static OpenGateLoadingViewModel_Factory create(Provider deleteSessionStateProvider, Provider saveSessionStateProvider, Provider deleteActiveGatedSessionProvider) {
        return new OpenGateLoadingViewModel_Factory(deleteSessionStateProvider, saveSessionStateProvider, deleteActiveGatedSessionProvider);
    }

    public static OpenGateLoadingViewModel newInstance(ParkingSynchronizer parkingSynchronizer, ParkingReader parkingReader, ParkingCounter parkingCounter) {
        return new OpenGateLoadingViewModel(parkingSynchronizer, parkingReader, parkingCounter);
    }
}
