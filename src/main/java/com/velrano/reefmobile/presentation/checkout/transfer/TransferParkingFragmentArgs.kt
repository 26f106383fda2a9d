/*
 * Holds the single non-null navigation argument for the transfer parking screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "parkingSession". On write, the code
 * checks at runtime whether MyParkingGatedPresentation is Parcelable or Serializable and stores
 * the value that way. If it is neither, the code throws UnsupportedOperationException. On read,
 * the key must be present and its value non-null, or the code throws IllegalArgumentException, so
 * any producer must store the value under that same key.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingGatedPresentation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TransferParkingFragmentArgs(
    val parkingSession: MyParkingGatedPresentation
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The test looks at the class and not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.putParcelable("parkingSession", this.parkingSession as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.putSerializable("parkingSession", this.parkingSession as Serializable)
        } else {
            throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same key and the same branch order, so fromSavedStateHandle
        // can read what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.set("parkingSession", this.parkingSession as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.set("parkingSession", this.parkingSession as Serializable)
        } else {
            throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferParkingFragmentArgs {
            // Sets the bundle's class loader so that a stored Parcelable can be rebuilt with the
            // classes that load this type.
            bundle.classLoader = TransferParkingFragmentArgs::class.java.classLoader
            val __parkingSession : MyParkingGatedPresentation?
            if (bundle.containsKey("parkingSession")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
                    // The cast to a nullable type lets a stored null through, and the next check
                    // rejects it. A stored value of another type throws ClassCastException here
                    // instead.
                    __parkingSession = bundle.get("parkingSession") as MyParkingGatedPresentation?
                    if (__parkingSession == null) {
                        throw IllegalArgumentException("Argument \"parkingSession\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Handles a missing key, which fails with a different message from a key that is
                // present but holds null.
                throw IllegalArgumentException("Required argument \"parkingSession\" is missing and does not have an android:defaultValue")
            }
            return TransferParkingFragmentArgs(__parkingSession)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferParkingFragmentArgs {
            val __parkingSession : MyParkingGatedPresentation?
            if (savedStateHandle.contains("parkingSession")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java))
                {
                    // Reads the value as in fromBundle. A wrong type throws ClassCastException on
                    // the cast, and null is rejected on the next line.
                    __parkingSession = savedStateHandle.get<Any?>("parkingSession") as MyParkingGatedPresentation?
                    if (__parkingSession == null) {
                        throw IllegalArgumentException("Argument \"parkingSession\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Handles an absent key, which fails here before any type check runs.
                throw
                IllegalArgumentException("Required argument \"parkingSession\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return TransferParkingFragmentArgs(__parkingSession)
        }
    }
}
