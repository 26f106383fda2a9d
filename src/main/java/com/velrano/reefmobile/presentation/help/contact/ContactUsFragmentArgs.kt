/*
 * Holds the three contact-screen navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Every argument is required but nullable. A reader throws
 * IllegalArgumentException at the first absent key, yet accepts a present key whose value is null.
 * The writers always store all three keys, so toBundle output passes fromBundle and
 * toSavedStateHandle output passes fromSavedStateHandle.
 */
package com.velrano.reefmobile.presentation.help.contact

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactUsFragmentArgs(
        val reasonForContacting: String?,
        val mainMessage: String?,
        val mainSentence: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are still stored under their keys, which keeps each key present for the
        // readers' containsKey checks.
        result.putString("reasonForContacting", this.reasonForContacting)
        result.putString("mainMessage", this.mainMessage)
        result.putString("mainSentence", this.mainSentence)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Setting a null value still creates the key, so contains() reports it on the way back.
        result.set("reasonForContacting", this.reasonForContacting)
        result.set("mainMessage", this.mainMessage)
        result.set("mainSentence", this.mainSentence)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
            // Sets the class loader before reading, as HelpFragmentArgs.fromBundle does.
            bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
            val __reasonForContacting : String?
            if (bundle.containsKey("reasonForContacting")) {
                __reasonForContacting = bundle.getString("reasonForContacting")
            } else {
                throw IllegalArgumentException("Required argument \"reasonForContacting\" is missing and does not have an android:defaultValue")
            }
            val __mainMessage : String?
            if (bundle.containsKey("mainMessage")) {
                __mainMessage = bundle.getString("mainMessage")
            } else {
                throw IllegalArgumentException("Required argument \"mainMessage\" is missing and does not have an android:defaultValue")
            }
            val __mainSentence : String?
            if (bundle.containsKey("mainSentence")) {
                __mainSentence = bundle.getString("mainSentence")
            } else {
                throw IllegalArgumentException("Required argument \"mainSentence\" is missing and does not have an android:defaultValue")
            }
            return ContactUsFragmentArgs(__reasonForContacting, __mainMessage, __mainSentence)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactUsFragmentArgs {
            // No null rejection follows these reads, because every field here is nullable. This
            // differs from the boolean case in HelpFragmentArgs.
            val __reasonForContacting : String?
            if (savedStateHandle.contains("reasonForContacting")) {
                __reasonForContacting = savedStateHandle.get<String?>("reasonForContacting")
            } else {
                throw IllegalArgumentException("Required argument \"reasonForContacting\" is missing and does not have an android:defaultValue")
            }
            val __mainMessage : String?
            if (savedStateHandle.contains("mainMessage")) {
                __mainMessage = savedStateHandle.get<String?>("mainMessage")
            } else {
                throw IllegalArgumentException("Required argument \"mainMessage\" is missing and does not have an android:defaultValue")
            }
            val __mainSentence : String?
            if (savedStateHandle.contains("mainSentence")) {
                // A present key with a null value yields null here, and that null is kept in the
                // result.
                __mainSentence = savedStateHandle.get<String?>("mainSentence")
            } else {
                throw IllegalArgumentException("Required argument \"mainSentence\" is missing and does not have an android:defaultValue")
            }
            val __result = ContactUsFragmentArgs(__reasonForContacting, __mainMessage, __mainSentence)
            return __result
        }
    }
}
