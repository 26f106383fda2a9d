// Stand-in for the fused location provider of Google Play services (not on the Robolectric host):
// the device is here at the position that the system property reef.location gives as "lat,lng"
// (default 25.7743,-80.1918, downtown Miami, amid the lots the backend stand-in serves).
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class SettingLocationClient implements FusedLocationProviderClient {
    static final String PROPERTY = "reef.location";
    static final String DEFAULT_POSITION = "25.7743,-80.1918";

    private final Map<LocationCallback, Runnable> updates = new HashMap<>();
    private final Map<LocationCallback, Handler> handlers = new HashMap<>();

    /** A fresh fix at the set position, read anew on each call. */
    static Location currentLocation() {
        String[] latLng = System.getProperty(PROPERTY, DEFAULT_POSITION).split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setAccuracy(5.0f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    /** Sends a fix at once and then one each interval on the looper, up to the request's maxUpdates. */
    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // A callback registered again keeps only its newest request.
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
        Runnable update = new Runnable() {
            private int sent;

            @Override
            public void run() {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(currentLocation())));
                if (++sent < request.getMaxUpdates()) {
                    handler.postDelayed(this, request.getIntervalMillis());
                } else {
                    updates.remove(callback);
                    handlers.remove(callback);
                }
            }
        };
        updates.put(callback, update);
        handlers.put(callback, handler);
        handler.post(update);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Runnable update = updates.remove(callback);
        Handler handler = handlers.remove(callback);
        if (update != null) handler.removeCallbacks(update);
        return Tasks.forResult(null);
    }
}
