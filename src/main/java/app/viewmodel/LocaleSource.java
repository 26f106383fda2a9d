package app.viewmodel;

import permissions.PermissionRequester;
import javax.inject.Provider;

/**
 * Gives the helper that checks and requests runtime permissions.
 */
public enum LocaleSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new PermissionRequester();
    }
}
