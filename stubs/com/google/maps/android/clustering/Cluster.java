// Stand-in for Cluster of the Maps SDK utility library (that library needs the real Maps SDK,
// which is not on the Robolectric host): markers grouped at one position.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();
}
