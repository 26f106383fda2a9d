// Stand-in for LocationServices of Google Play services (not on the Robolectric host): gives the
// fused location client that reads the device position from a setting (SettingLocationClient).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new SettingLocationClient();
    }
}
