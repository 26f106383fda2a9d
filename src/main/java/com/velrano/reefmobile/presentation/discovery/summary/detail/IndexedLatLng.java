/*
 * Final-field pair of a LatLng and an int index; the constructor takes the LatLng first.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail;

import com.google.android.gms.maps.model.LatLng;

import k6.h_2;

public final class IndexedLatLng implements h_2 {
    public final int index;
    public final LatLng latLng;

    public IndexedLatLng(LatLng latLng, int i) {
        this.index = i;
        this.latLng = latLng;
    }
}
