package app.data;

import android.content.Context;

import app.lots.FirebaseLotSource;
import app.parking.HeaderProvider;
import app.preferences.VehiclePreferences;
import app.store.LocalStore;
import app.usecase.ConsumerParkingUseCase;
import com.google.gson.Gson;
import config.BuildVariantConfig;
import config.RemoteConfig;
import country.CountryData;
import javax.inject.Provider;

/**
 * Creates the instance selected by {@code kind} from the values of the two wrapped providers.
 */
public final class LocalSourceModule implements Provider {
    /**
     * Kind 0 needs a CountryData and a HeaderProvider; 1 a SecondaryApiHolder and a
     * SessionRepository; 2 a RemoteConfig and a BuildVariantConfig; 3 a LocalStore and a
     * BuildVariantConfig; 4 and the default a Context and a Gson.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;

    public LocalSourceModule(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Calls both providers and builds a new instance on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SessionState((CountryData) first.get(), (HeaderProvider) second.get());
            case 1:
                return new ConsumerParkingUseCase((SecondaryApiHolder) first.get(), (SessionRepository) second.get());
            case 2:
                return new FirebaseLotSource((RemoteConfig) first.get(), (BuildVariantConfig) second.get());
            case 3:
                return new HeaderProvider((LocalStore) first.get(), (BuildVariantConfig) second.get());
            default:
                return new VehiclePreferences((Context) first.get(), (Gson) second.get());
        }
    }
}
