package app.country;

import af.PhoneNumberHelper;
import javax.inject.Provider;

/**
 * Gives the phone-number helper that validates and formats numbers for the chosen country.
 */
public final class CountryLoader implements Provider {
    /** The one instance; AppComponent wraps it in DoubleCheck. */
    public static final CountryLoader countryList = new CountryLoader();

    private CountryLoader() {
    }

    /** Builds a new instance on every call. */
    @Override
    public Object get() {
        return new PhoneNumberHelper();
    }
}
