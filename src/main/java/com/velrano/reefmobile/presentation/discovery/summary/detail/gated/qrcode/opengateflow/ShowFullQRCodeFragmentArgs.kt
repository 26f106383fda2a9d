/*
 * Holds the two arguments of the full QR code screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "sessionId" and "isExiting". Both to-methods always write both
 * keys, so either round trip rebuilds an equal object, for example ("abc", true). Both
 * from-methods treat sessionId as required and non-null and isExiting as optional with a default
 * of false. Each throws IllegalArgumentException when one of these rules is broken.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShowFullQRCodeFragmentArgs(
    val sessionId: String,
    val isExiting: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isExiting", this.isExiting)
        result.set("sessionId", this.sessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowFullQRCodeFragmentArgs {
            bundle.classLoader = ShowFullQRCodeFragmentArgs::class.java.classLoader
            val __isExiting : Boolean
            // A bundle without isExiting yields false, so a bundle holding only sessionId "abc"
            // gives ("abc", false).
            if (bundle.containsKey("isExiting")) {
                __isExiting = bundle.getBoolean("isExiting")
            } else {
                __isExiting = false
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                // A sessionId key that is present but maps to null is rejected just as a missing
                // key is, though with a different message.
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return ShowFullQRCodeFragmentArgs(__sessionId, __isExiting)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowFullQRCodeFragmentArgs {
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
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return ShowFullQRCodeFragmentArgs(__sessionId, __isExiting)
        }
    }
}
