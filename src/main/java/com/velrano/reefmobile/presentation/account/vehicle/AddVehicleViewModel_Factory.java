/*
 * Builds AddVehicleViewModel from five dependencies in the Dagger factory shape. create() stores
 * the providers, get() resolves each one and forwards the results, and newInstance() calls the
 * constructor. The five arguments are positional, so their order here must match the view model's
 * constructor exactly. Two of them, LocalStore and VehicleStore, are distinct types, so a swap
 * would fail to compile rather than pass silently.
 */
package com.velrano.reefmobile.presentation.account.vehicle;

import app.usecase.VehicleRepositoryUseCase;
import config.RemoteConfig;
import country.CountryData;
import app.store.LocalStore;
import app.store.VehicleStore;
import javax.inject.Provider;
public final class AddVehicleViewModel_Factory implements Provider {
    /**
     * Supplies the vehicle use case that becomes the view model's first argument.
     */
    private final Provider<VehicleRepositoryUseCase> addVehicleProvider;

    /**
     * Supplies the CountryData passed as the view model's second argument.
     */
    private final Provider<CountryData> accountStoreProvider;

    private final Provider<LocalStore> localStoreProvider;

    private final Provider<VehicleStore> vehicleStoreProvider;

    /**
     * Remote config is the fifth and last constructor argument.
     */
    private final Provider<RemoteConfig> remoteConfigProvider;

    public AddVehicleViewModel_Factory(Provider<VehicleRepositoryUseCase> addVehicleProvider,
                                       Provider<CountryData> accountStoreProvider,
                                       Provider<LocalStore> localStoreProvider,
                                       Provider<VehicleStore> vehicleStoreProvider,
                                       Provider<RemoteConfig> remoteConfigProvider) {
        this.addVehicleProvider = addVehicleProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.localStoreProvider = localStoreProvider;
        this.vehicleStoreProvider = vehicleStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public AddVehicleViewModel get() {
        // Providers are called in argument order; if one throws, the later ones are never asked
        // and no view model is built.
        return newInstance(addVehicleProvider.get(), accountStoreProvider.get(), localStoreProvider.get(), vehicleStoreProvider.get(), remoteConfigProvider.get());
    }

    public static AddVehicleViewModel_Factory create(Provider<VehicleRepositoryUseCase> addVehicleProvider,
                                                     Provider<CountryData> accountStoreProvider,
                                                     Provider<LocalStore> localStoreProvider,
                                                     Provider<VehicleStore> vehicleStoreProvider,
                                                     Provider<RemoteConfig> remoteConfigProvider) {
        return new AddVehicleViewModel_Factory(addVehicleProvider, accountStoreProvider, localStoreProvider, vehicleStoreProvider, remoteConfigProvider);
    }

    /**
     * Performs no checks on its arguments, so a null reaches the view model's constructor as is;
     * get() goes through here as well.
     */
    public static AddVehicleViewModel newInstance(VehicleRepositoryUseCase addVehicle,
                                                  CountryData accountStore,
                                                  LocalStore localStore,
                                                  VehicleStore vehicleStore,
                                                  RemoteConfig remoteConfig) {
        return new AddVehicleViewModel(addVehicle, accountStore, localStore, vehicleStore, remoteConfig);
    }
}
