// Stand-in for the Places SDK's TypeFilter (the Places service can't be reached here): the kind of
// place an autocomplete query looks for (the type column of the data file in stubs/).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /** Addresses and other geocoded places, not businesses. */
    GEOCODE
}
