/*
 * Carries three navigation arguments for the Bluetooth gate screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Each reader falls back to false, null
 * and false when a key is absent, so an empty source yields the default instance. The handle
 * reader also throws when a boolean key is present but holds null.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The readers hardcode the same fallbacks as these defaults; if a default changes here but not in
 * the readers, a missing key yields a different value than a new instance.
 */
data class BluetoothOpenGateFragmentArgs(
    val isExiting: Boolean = false,
    val sessionId: String? = null,
    val isFromOpenGateShortcut: Boolean = false
) : NavArgs {
    /**
     * Writes every field, even a null sessionId, so fromBundle finds all three keys and rebuilds
     * an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isExiting", this.isExiting)
        result.set("sessionId", this.sessionId)
        result.set("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
        return result
    }

    companion object {
        /**
         * Reads each key on its own; a Bundle holding only sessionId "s1" gives (false, "s1",
         * false).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BluetoothOpenGateFragmentArgs {
            // The class loader is set before any read so that values are unparcelled with this
            // class's loader.
            bundle.setClassLoader(BluetoothOpenGateFragmentArgs::class.java.classLoader)
            val __isExiting : Boolean
            if (bundle.containsKey("isExiting")) {
                __isExiting = bundle.getBoolean("isExiting")
            } else {
                __isExiting = false
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                // A key present with a null value stays null, which the nullable field allows.
                __sessionId = bundle.getString("sessionId")
            } else {
                __sessionId = null
            }
            val __isFromOpenGateShortcut : Boolean
            if (bundle.containsKey("isFromOpenGateShortcut")) {
                __isFromOpenGateShortcut = bundle.getBoolean("isFromOpenGateShortcut")
            } else {
                __isFromOpenGateShortcut = false
            }
            return BluetoothOpenGateFragmentArgs(__isExiting, __sessionId, __isFromOpenGateShortcut)
        }

        /**
         * Mirrors fromBundle but reads through casts, so a value of the wrong type, such as a
         * String under isExiting, throws ClassCastException.
         */
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle): BluetoothOpenGateFragmentArgs {
            val __isExiting :
            Boolean?
            if (savedStateHandle.contains("isExiting")) {
                // The nullable cast lets a stored null through, so the next check can report it
                // with a clear message.
                __isExiting = savedStateHandle.get<Any?>("isExiting") as Boolean?
                if (__isExiting == null) {
                    throw IllegalArgumentException("Argument \"isExiting\" of type boolean does not support null values")
                }
            } else {
                __isExiting = false
            }
            val __sessionId :
            String?
            if (savedStateHandle.contains("sessionId")) {
                // Null is a legal value here, unlike for the two boolean keys.
                __sessionId = savedStateHandle.get<Any?>("sessionId") as String?
            } else {
                __sessionId = null
            }
            val __isFromOpenGateShortcut :
            Boolean?
            if (savedStateHandle.contains("isFromOpenGateShortcut")) {
                // Same rule as isExiting: an absent key gives false, but a present null throws.
                __isFromOpenGateShortcut = savedStateHandle.get<Any?>("isFromOpenGateShortcut") as Boolean?
                if (__isFromOpenGateShortcut == null) {
                    throw IllegalArgumentException("Argument \"isFromOpenGateShortcut\" of type boolean does not support null values")
                }
            } else {
                __isFromOpenGateShortcut = false
            }
            return BluetoothOpenGateFragmentArgs(__isExiting, __sessionId, __isFromOpenGateShortcut)
        }
    }
}
