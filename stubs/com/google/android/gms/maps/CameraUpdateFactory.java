// Stand-in for the Maps SDK's CameraUpdateFactory (Google Play services is not on the Robolectric
// host): the camera moves that the app makes, computed on a Web Mercator map of 256 dp tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, mapView) -> new CameraPosition(latLng, GoogleMap.clampZoom(zoom), from.tilt, from.bearing));
    }

    /** Centres the bounds at the greatest zoom that fits them, padding px inside each edge; bearing and tilt 0. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, mapView) -> {
            if (mapView == null || mapView.getWidth() == 0 || mapView.getHeight() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double tilePx = 256 * mapView.getResources().getDisplayMetrics().density;
            double south = mercatorY(bounds.southwest.latitude);
            double north = mercatorY(bounds.northeast.latitude);
            double lngFraction = ((bounds.northeast.longitude - bounds.southwest.longitude) + 360.0) % 360.0 / 360.0;
            double latFraction = (north - south) / (2 * Math.PI);
            double zoom = Math.min(zoomToFit(mapView.getWidth() - 2 * padding, tilePx, lngFraction),
                    zoomToFit(mapView.getHeight() - 2 * padding, tilePx, latFraction));
            double centerLat = Math.toDegrees(2 * Math.atan(Math.exp((south + north) / 2)) - Math.PI / 2);
            LatLng target = new LatLng(centerLat, bounds.getCenter().longitude);
            return new CameraPosition(target, GoogleMap.clampZoom((float) zoom), 0.0f, 0.0f);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double zoomToFit(int availablePx, double tilePx, double worldFraction) {
        if (worldFraction == 0.0) return GoogleMap.MAX_ZOOM;
        return Math.log(Math.max(1, availablePx) / (tilePx * worldFraction)) / Math.log(2);
    }
}
