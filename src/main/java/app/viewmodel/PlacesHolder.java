/*
 * Keeps one Places client in a static field, null until assigned.
 */
package app.viewmodel;

import com.google.android.libraries.places.api.net.PlacesClient;

public abstract class PlacesHolder {
    public static PlacesClient placesClient;
}
