// Stand-in for the Maps SDK's StreetViewPanorama (Google Play services is not on the Robolectric
// host): shows no imagery; keeps the position it is set to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    LatLng position;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
