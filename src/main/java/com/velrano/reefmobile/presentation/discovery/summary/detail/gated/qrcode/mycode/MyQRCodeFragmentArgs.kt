/*
 * Carries the three navigation arguments for the my-QR-code screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys isExiting, sessionId and qrCodeCreated. toBundle and
 * toSavedStateHandle always store all three keys, and the matching companion readers use the same
 * keys, so a round trip through either form returns equal args. Both readers require sessionId to
 * be present and non-null and throw IllegalArgumentException otherwise. The two flags fall back to
 * false when their key is absent.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyQRCodeFragmentArgs(
        val sessionId: String,
        val isExiting : Boolean = false,
        val qrCodeCreated : Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isExiting", isExiting)
            putString("sessionId", sessionId)
            putBoolean("qrCodeCreated", qrCodeCreated)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("isExiting", isExiting)
            set("sessionId", sessionId)
            set("qrCodeCreated", qrCodeCreated)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyQRCodeFragmentArgs {
            bundle.setClassLoader(MyQRCodeFragmentArgs::class.java.classLoader)
            val __isExiting : Boolean
            if (bundle.containsKey("isExiting")) {
                // getBoolean cannot yield null, so unlike fromSavedStateHandle there is no null
                // check for the flags here.
                __isExiting = bundle.getBoolean("isExiting")
            } else {
                __isExiting = false
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing sessionId is an error because the constructor gives it no default,
                // unlike the two flags.
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __qrCodeCreated : Boolean
            if (bundle.containsKey("qrCodeCreated")) {
                __qrCodeCreated = bundle.getBoolean("qrCodeCreated")
            } else {
                __qrCodeCreated = false
            }
            // Arguments are passed in the constructor's order, sessionId first, not in the order
            // they were read.
            return MyQRCodeFragmentArgs(__sessionId, __isExiting, __qrCodeCreated)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyQRCodeFragmentArgs {
            // Declared nullable because the handle's get returns a nullable value, and a key that
            // is present with a null value is rejected rather than treated as false.
            val __isExiting : Boolean?
            if (savedStateHandle.contains("isExiting")) {
                __isExiting = savedStateHandle["isExiting"]
                if (__isExiting == null) {
                    throw IllegalArgumentException("Argument \"isExiting\" of type boolean does not support null values")
                }
            } else {
                __isExiting = false
            }
            val __sessionId : String?
            if (savedStateHandle.contains("sessionId")) {
                __sessionId = savedStateHandle["sessionId"]
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
                }
            } else {
                // Example: an empty handle would give isExiting = false and qrCodeCreated = false,
                // but still throws here because sessionId is missing.
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __qrCodeCreated : Boolean?
            if (savedStateHandle.contains("qrCodeCreated")) {
                __qrCodeCreated = savedStateHandle["qrCodeCreated"]
                if (__qrCodeCreated == null) {
                    throw IllegalArgumentException("Argument \"qrCodeCreated\" of type boolean does not support null values")
                }
            } else {
                __qrCodeCreated = false
            }
            return MyQRCodeFragmentArgs(__sessionId, __isExiting, __qrCodeCreated)
        }
    }
}
