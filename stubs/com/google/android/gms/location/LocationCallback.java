// Stand-in for LocationCallback of Google Play services (not on the Robolectric host): receives
// the fixes that the fused location client sends.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
