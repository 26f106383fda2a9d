package country

import countries.CountryCode

/**
 * The account's country data (the countries offered for phone numbers and plates), held by
 * SessionState for the use cases that list them.
 */
class CountryData {
    /** The countries offered, in the order they are listed: the United States and Canada. */
    val countries: List<CountryCode> = listOf(CountryCode("US", 1), CountryCode("CA", 1))
}
