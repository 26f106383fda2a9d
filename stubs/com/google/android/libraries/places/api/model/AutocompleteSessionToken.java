// Stand-in for the Places SDK's AutocompleteSessionToken (the Places service can't be reached
// here): names one autocomplete session.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final UUID uuid;

    private AutocompleteSessionToken(UUID uuid) {
        this.uuid = uuid;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
