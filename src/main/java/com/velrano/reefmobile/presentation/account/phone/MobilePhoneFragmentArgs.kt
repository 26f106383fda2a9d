/*
 * Holds the one required navigation argument, consumer, and converts it to and from a Bundle or
 * SavedStateHandle under the key "consumer". Writers try Parcelable first, then Serializable. They
 * test the ConsumerPresentation class at runtime and throw UnsupportedOperationException if it is
 * neither. Readers throw IllegalArgumentException when the key is missing or maps to null, so
 * every instance they build has a non-null consumer.
 */
package com.velrano.reefmobile.presentation.account.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.reefmobile.presentation.account.email.ConsumerPresentation
import java.io.Serializable

data class MobilePhoneFragmentArgs(
    val consumer: ConsumerPresentation,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class rather than the instance, so every consumer takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
            result.putParcelable("consumer", this.consumer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
            result.putSerializable("consumer", this.consumer as Serializable)
        } else {
            throw UnsupportedOperationException(ConsumerPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
            result.set("consumer", this.consumer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
            result.set("consumer", this.consumer as Serializable)
        } else {
            throw UnsupportedOperationException(ConsumerPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobilePhoneFragmentArgs {
            // Setting the app's class loader lets the bundle instantiate the app's own Parcelable
            // classes when it unmarshals them.
            bundle.classLoader = MobilePhoneFragmentArgs::class.java.classLoader
            val __consumer: ConsumerPresentation?
            if (bundle.containsKey("consumer")) {
                // The type is checked only once the key is known to be present, so a missing key
                // reports IllegalArgumentException instead.
                if (!Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)
                ) {
                    throw UnsupportedOperationException(ConsumerPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A non-null value of another type fails this cast with ClassCastException.
                __consumer = bundle.get("consumer") as ConsumerPresentation?
                if (__consumer == null) {
                    throw IllegalArgumentException("Argument \"consumer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consumer\" is missing and does not have an android:defaultValue")
            }
            return MobilePhoneFragmentArgs(__consumer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobilePhoneFragmentArgs {
            val __consumer: ConsumerPresentation?
            if (savedStateHandle.contains("consumer")) {
                if (!Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)
                ) {
                    throw UnsupportedOperationException(ConsumerPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike fromBundle, this reads without first setting a class loader.
                __consumer = savedStateHandle.get<ConsumerPresentation?>("consumer")
                if (__consumer == null) {
                    throw IllegalArgumentException("Argument \"consumer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consumer\" is missing and does not have an android:defaultValue")
            }
            return MobilePhoneFragmentArgs(__consumer)
        }
    }
}
