// Stand-in for the Maps SDK's OnStreetViewPanoramaReadyCallback (Google Play services is not on
// the Robolectric host): told when a stand-in panorama is ready.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
