/*
 * Holds the four required string arguments of the verification-code screen and converts them to
 * and from a Bundle or a SavedStateHandle, using the same keys in both directions. Each conversion
 * out writes every field under its property name. Each conversion in checks the keys in a fixed
 * order and throws IllegalArgumentException at the first one that is absent or holds null, so a
 * partly filled source never produces an instance. No argument has a default value.
 */
package com.velrano.reefmobile.presentation.account.verificationcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four values are non-null; the fragment shows callingCode and phoneNumber in its error text
 * and passes all four to its view model.
 */
data class VerificationCodeFragmentArgs(
    val phoneNumber: String,
    val callingCode: String,
    val email: String,
    val session: String,
) : NavArgs {
    /**
     * Inverse of fromBundle: the key strings here must match the ones read there, or a round trip
     * throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("callingCode", this.callingCode)
        result.putString("email", this.email)
        result.putString("session", this.session)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phoneNumber"] = this.phoneNumber
        result["callingCode"] = this.callingCode
        result["email"] = this.email
        result["session"] = this.session
        return result
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's class
            // loader.
            bundle.classLoader =
                VerificationCodeFragmentArgs::class.java.classLoader
            // Example: a bundle holding phoneNumber, callingCode and email but no session passes
            // the first three checks and throws at the session check.
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, with its own message.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __callingCode : String?
            if (bundle.containsKey("callingCode")) {
                __callingCode = bundle.getString("callingCode")
                if (__callingCode == null) {
                    throw IllegalArgumentException("Argument \"callingCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callingCode\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __session : String?
            if (bundle.containsKey("session")) {
                __session = bundle.getString("session")
                if (__session == null) {
                    throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
            }
            // Arguments must follow the declaration order phoneNumber, callingCode, email,
            // session; all four are Strings, so a swapped order would still compile.
            return VerificationCodeFragmentArgs(__phoneNumber, __callingCode, __email, __session)
        }

        /**
         * Applies the same presence and null checks as fromBundle, in the same order, but needs no
         * class loader step.
         */
        @JvmStatic
        @JvmName("fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerificationCodeFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __callingCode : String?
            if (savedStateHandle.contains("callingCode")) {
                __callingCode = savedStateHandle["callingCode"]
                if (__callingCode == null) {
                    throw IllegalArgumentException("Argument \"callingCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callingCode\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __session : String?
            if (savedStateHandle.contains("session")) {
                __session = savedStateHandle["session"]
                if (__session == null) {
                    throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
            }
            return VerificationCodeFragmentArgs(__phoneNumber, __callingCode, __email, __session)
        }
    }
}
