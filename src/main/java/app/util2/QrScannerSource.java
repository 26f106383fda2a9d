package app.util2;

import tiba.TibaGateAccessManager;
import javax.inject.Provider;

/**
 * Gives the manager that opens a gated lot's gate over Bluetooth.
 */
public enum QrScannerSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new TibaGateAccessManager();
    }
}
