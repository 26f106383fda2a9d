/*
 * Carries the two optional presentation values of the active-session screen through navigation and
 * saved state. The data class holds both values. toBundle and toSavedStateHandle write them under
 * the keys "parkingPresentation" and "parkingGatedPresentation", and the companion's fromBundle
 * and fromSavedStateHandle read the same keys back. Writers and readers must agree on these key
 * strings, because a missing key quietly turns into null.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import java.io.Serializable

/**
 * Both fields default to null, so the screen can be opened with either value, both values or
 * neither.
 */
data class MyActiveSessionFragmentArgs(
    val parkingPresentation: MyParkingPresentation? = null,
    val parkingGatedPresentation: MyParkingGatedPresentation? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The choice is made on the declared class, not the runtime value, and Parcelable wins
        // when a class implements both. A null field is still written under its key, so fromBundle
        // later finds the key and gets null back. If the class implements neither interface,
        // nothing is written for that key.
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        // The same rule applies to the second key on its own, so one value can go in as Parcelable
        // while the other goes in as Serializable.
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.putParcelable("parkingGatedPresentation", this.parkingGatedPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.putSerializable("parkingGatedPresentation", this.parkingGatedPresentation as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same branch order as toBundle is used here, so a handle and a bundle built from
        // equal args hold the same kind of value under each key.
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            result.set("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            result.set("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.set("parkingGatedPresentation", this.parkingGatedPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
            result.set("parkingGatedPresentation", this.parkingGatedPresentation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyActiveSessionFragmentArgs {
            // The class loader is set before any read so that parcelled app classes can be
            // resolved when the bundle is unpacked.
            bundle.setClassLoader(MyActiveSessionFragmentArgs::class.java.classLoader)
            val __parkingPresentation: MyParkingPresentation?
            if (bundle.containsKey("parkingPresentation")) {
                // UnsupportedOperationException is thrown only when the key is present and the
                // class is neither Parcelable nor Serializable. An absent key never throws.
                if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)
                ) {
                    // Bundle.get returns an untyped value. The cast targets a nullable type, so a
                    // stored null comes back as null instead of failing.
                    __parkingPresentation = bundle.get("parkingPresentation") as MyParkingPresentation?
                } else {
                    throw UnsupportedOperationException(
                        MyParkingPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // An absent key gives the same null as the constructor default, so a bundle
                // written from default args and an empty bundle both read back as equal args.
                __parkingPresentation = null
            }
            val __parkingGatedPresentation: MyParkingGatedPresentation?
            if (bundle.containsKey("parkingGatedPresentation")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)
                ) {
                    __parkingGatedPresentation = bundle.get("parkingGatedPresentation") as MyParkingGatedPresentation?
                } else {
                    throw UnsupportedOperationException(
                        MyParkingGatedPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                __parkingGatedPresentation = null
            }
            return MyActiveSessionFragmentArgs(__parkingPresentation, __parkingGatedPresentation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyActiveSessionFragmentArgs {
            val __parkingPresentation: MyParkingPresentation?
            if (savedStateHandle.contains("parkingPresentation")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)
                ) {
                    // The generic get infers its type from the declared variable, so no explicit
                    // cast is written here.
                    __parkingPresentation = savedStateHandle.get("parkingPresentation")
                } else {
                    throw UnsupportedOperationException(
                        MyParkingPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                __parkingPresentation = null
            }
            val __parkingGatedPresentation: MyParkingGatedPresentation?
            if (savedStateHandle.contains("parkingGatedPresentation")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)
                ) {
                    __parkingGatedPresentation = savedStateHandle.get("parkingGatedPresentation")
                } else {
                    throw UnsupportedOperationException(
                        MyParkingGatedPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                __parkingGatedPresentation = null
            }
            // Returns both values in constructor order, presentation first and gated presentation
            // second.
            return MyActiveSessionFragmentArgs(__parkingPresentation, __parkingGatedPresentation)
        }
    }
}
