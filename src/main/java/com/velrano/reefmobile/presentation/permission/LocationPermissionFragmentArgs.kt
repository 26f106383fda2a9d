/*
 * Carries the one required accessToken argument for the permission screen and converts it to and
 * from a Bundle or a SavedStateHandle. Every write and read uses the same "accessToken" key
 * string, so changing it in only one place breaks the round trip. The fragment reads it lazily
 * through navArgs.
 */
package com.velrano.reefmobile.presentation.permission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationPermissionFragmentArgs(
    val accessToken: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("accessToken", this@LocationPermissionFragmentArgs.accessToken)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("accessToken", this@LocationPermissionFragmentArgs.accessToken)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationPermissionFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this app's classes.
            bundle.classLoader = LocationPermissionFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null both throw IllegalArgumentException instead
            // of producing an empty token. An empty string passes both checks.
            val __accessToken: String?
            if (bundle.containsKey("accessToken")) {
                __accessToken = bundle.getString("accessToken")
                if (__accessToken == null) {
                    throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }
            return LocationPermissionFragmentArgs(__accessToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationPermissionFragmentArgs {
            // Applies the same presence and null checks as fromBundle, but reads from saved state,
            // so no class loader is needed.
            val __accessToken: String?
            if (savedStateHandle.contains("accessToken")) {
                __accessToken = savedStateHandle.get("accessToken")
                if (__accessToken == null) {
                    throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }
            return LocationPermissionFragmentArgs(__accessToken)
        }
    }
}
