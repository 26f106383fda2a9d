package app.viewmodel;

import timer.CountUpTimer;
import javax.inject.Provider;

/**
 * Gives the timer that counts up the time spent in a gated lot.
 */
public enum ConfigSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new CountUpTimer();
    }
}
