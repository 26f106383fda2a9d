package app.binding;

import android.content.Context;

import androidx.room.Room;
import app.database.RoomTransactionRunner;
import com.google.android.gms.location.LocationServices;
import com.velrano.database.room.ReefRoomDatabase;
import javax.inject.Provider;

/**
 * Creates the instance selected by {@code kind} from the value of the wrapped provider.
 */
public final class ProviderBinder implements Provider {
    /** The name of the app's Room database file. */
    public static final String DATABASE_NAME = "reef_database";

    /**
     * Kind 0 needs the provider to yield the ReefRoomDatabase; 1 and 2 a Context (the default as
     * 2). module is the module instance the binding belongs to (CallbackAdapter or
     * ApplicationModule); nothing is read from it.
     */
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ProviderBinder(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new RoomTransactionRunner((ReefRoomDatabase) provider.get());
            case 1:
                return Room.databaseBuilder((Context) provider.get(), ReefRoomDatabase.class, DATABASE_NAME).build();
            default:
                return LocationServices.getFusedLocationProviderClient((Context) provider.get());
        }
    }
}
