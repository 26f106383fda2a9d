package app.store;

import app.util2.ResponseFieldFactory;
import com.google.gson.Gson;
import javax.inject.Provider;

/**
 * Gives the Gson that the preference stores serialise their values with.
 */
public final class StoreModule implements Provider {
    /**
     * The app module this provider belongs to; 7, the only kind AppComponent builds, and any other
     * kind give a new Gson.
     */
    public final ResponseFieldFactory module;
    public final int kind;

    public StoreModule(ResponseFieldFactory module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new Gson();
    }
}
