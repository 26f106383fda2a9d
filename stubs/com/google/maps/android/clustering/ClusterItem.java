// Stand-in for ClusterItem of the Maps SDK utility library (that library needs the real Maps SDK,
// which is not on the Robolectric host): a marker that can be grouped into a cluster.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
