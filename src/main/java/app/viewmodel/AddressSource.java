package app.viewmodel;

import country.CountryData;
import javax.inject.Provider;

/**
 * Gives the country data of the account (the countries offered for phone numbers and plates).
 */
public enum AddressSource implements Provider {
    INSTANCE;

    /** Builds a new instance on every call; AppComponent wraps this provider in DoubleCheck. */
    @Override
    public Object get() {
        return new CountryData();
    }
}
