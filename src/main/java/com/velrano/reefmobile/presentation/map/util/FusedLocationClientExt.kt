/*
 * Wraps the fused location client's task and callback APIs in coroutines. awaitLocation suspends
 * once for the last known location, and locationFlow streams fixes from an update request. Both
 * turn a platform location into a map LatLng and yield null when no position is available.
 */
package com.velrano.reefmobile.presentation.map.util

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun FusedLocationProviderClient.awaitLocation(): LatLng? {
    return suspendCancellableCoroutine { continuation ->
        this.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task can still carry a null result when no last location is known,
                // and that case resumes with null instead of throwing.
                val result = task.result?.let { loc ->
                    LatLng(loc.latitude, loc.longitude)
                }
                continuation.resume(result)
            } else {
                // A failed task also resumes null, so callers cannot tell a failure apart from
                // having no fix.
                continuation.resume(null)
            }
        }
    }
}

fun FusedLocationProviderClient.locationFlow(): Flow<LatLng?> = callbackFlow {
    val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            runCatching {
                // Only the newest location of each delivered batch is sent.
                val latest = locationResult.locations.lastOrNull()?.let { loc ->
                    LatLng(loc.latitude, loc.longitude)
                }
                trySend(latest)
            }
        }
    }
    // This asks for a 100 ms interval and stops after two updates, but the flow stays open until
    // the collector cancels.
    val request = LocationRequest.Builder(100).setMaxUpdates(2).build()
    val looper = Looper.getMainLooper()
    // If registering for updates fails, the flow closes with that error, so collectors receive it
    // as an exception.
    requestLocationUpdates(request, callback, looper).addOnFailureListener { error -> close(error) }
    // This keeps the producer suspended and unregisters the callback when collection ends.
    awaitClose { removeLocationUpdates(callback) }
}
