/*
 * Builds one object per call, choosing the class by the numeric kind and feeding it the single
 * value taken from the wrapped provider. get() asks the wrapped provider for a value, casts it to
 * the dependency type that kind expects (SessionRepository, DatabaseHolder, Context, LocalStore or
 * RemoteConfig) and passes it to that class's constructor. Nothing is cached, so each get() call
 * both queries the wrapped provider and returns a new instance.
 */
package app.di2;

import android.content.Context;

import app.barcode.BarcodeImageAnalyzer;
import app.bluetooth.BluetoothController;
import config.RemoteConfig;
import config.RemoteConfigImpl;
import config.DefaultBuildVariantConfig;
import connectivity.ConnectivityCheckerImpl;
import app.data.DatabaseHolder;
import app.data.SessionRepository;
import app.helper.ParkingHelper;
import javax.inject.Provider;
import app.preferences.PrimaryCardManager;
import app.store.LocalStore;
import tiba.TibaTokenHelper;
import version.AppVersionChecker;

/**
 * Creates the instance selected by {@code kind} from the value of the wrapped provider.
 */
public final class ProviderFactory implements Provider {
    /**
     * Values 0 to 21 each select one explicit case. Any other int, including negative numbers and
     * values above 21, falls to the default case and builds a PrimaryCardManager from a
     * LocalStore.
     */
    public final int kind;
    /**
     * This provider is read again on every get(). Its value must match the cast for the current
     * kind. For example, kind 14 needs a Context, so a provider yielding a SessionRepository would
     * make get() throw ClassCastException.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each branch makes exactly one provider.get() call and one constructor call. Two get()
        // calls with the same kind therefore give two distinct objects, each built from whatever
        // the provider returned at that moment.
        switch (kind) {
            case 0:
                return new ParkingNotifier((SessionRepository) provider.get());
            case 1:
                return new ParkingSynchronizer((SessionRepository) provider.get());
            case 2:
                return new ParkingListUseCase((SessionRepository) provider.get());
            case 3:
                return new ParkingPinger((SessionRepository) provider.get());
            case 4:
                return new PostPaySessionContext((SessionRepository) provider.get());
            case 5:
                return new DataRefreshContext((SessionRepository) provider.get());
            case 6:
                return new HistoryRepositoryHolder((DatabaseHolder) provider.get());
            case 7:
                return new HistoryProvider((DatabaseHolder) provider.get());
            case 8:
                return new ParkingProvider((SessionRepository) provider.get());
            case 9:
                return new ParkingLoader((SessionRepository) provider.get());
            case 10:
                return new HistoryCleaner((DatabaseHolder) provider.get());
            case 11:
                return new HistoryReader((DatabaseHolder) provider.get());
            case 12:
                return new ParkingReader((SessionRepository) provider.get());
            case 13:
                return new ParkingTaskBase((SessionRepository) provider.get());
            case 14:
                return new BluetoothController((Context) provider.get());
            case 15:
                return new TibaTokenHelper((LocalStore) provider.get());
            case 16:
                return new ParkingHelper((LocalStore) provider.get());
            case 17:
                return new BarcodeImageAnalyzer((Context) provider.get());
            case 18:
                return new RemoteConfigImpl((Context) provider.get());
            case 19:
                return new AppVersionChecker((RemoteConfig) provider.get());
            case 20:
                return new DefaultBuildVariantConfig((RemoteConfig) provider.get());
            case 21:
                return new ConnectivityCheckerImpl((Context) provider.get());
            // The default branch also catches every kind outside 0 to 21. A mistyped kind
            // therefore silently produces a PrimaryCardManager instead of failing.
            default:
                return new PrimaryCardManager((LocalStore) provider.get());
        }
    }
}
