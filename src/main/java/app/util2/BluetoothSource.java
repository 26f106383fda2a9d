package app.util2;

import support.ContactSupportUtils;
import javax.inject.Provider;

/**
 * Gives the helper that contacts support (call, e-mail).
 */
public enum BluetoothSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new ContactSupportUtils();
    }
}
