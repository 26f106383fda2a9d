package app.viewmodel;

import countdown.CountDownTimer;
import javax.inject.Provider;

/**
 * Gives the timer that counts down the time left of a parking session.
 */
public enum LocationServiceSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new CountDownTimer();
    }
}
