/*
 * Carries the single required consumer argument for the email edit screen between navigation and
 * the fragment. The two writers store it under the key "consumer", and the two readers rebuild the
 * object from that same key, so all four must agree on it. At run time, writers choose Parcelable
 * before Serializable, and every path throws when ConsumerPresentation is neither. Readers also
 * throw when the key is absent or holds null, so a built instance always has a consumer.
 */
package com.velrano.reefmobile.presentation.account.email

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Generated class from navigation library to interact with safe args
 */
data class EditEmailFragmentArgs(
    val consumer: ConsumerPresentation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
      result.putParcelable("consumer", this.consumer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
      result.putSerializable("consumer", this.consumer as Serializable)
    } else {
      throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and type checks, for code that reads arguments from a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
      result.set("consumer", this.consumer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
      result.set("consumer", this.consumer as Serializable)
    } else {
      throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditEmailFragmentArgs {
      // Setting the class loader before reading lets the bundle unpack ConsumerPresentation with
      // this app's classes.
      bundle.classLoader = EditEmailFragmentArgs::class.java.classLoader
      val __consumer : ConsumerPresentation?
      if (bundle.containsKey("consumer")) {
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          // The untyped get returns either storage form; the cast to a nullable type lets a stored
          // null reach the check below instead of failing here.
          __consumer = bundle.get("consumer") as ConsumerPresentation?
        } else {
          throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__consumer == null) {
          throw IllegalArgumentException("Argument \"consumer\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value, a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"consumer\" is missing and does not have an android:defaultValue")
      }
      return EditEmailFragmentArgs(__consumer)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEmailFragmentArgs {
      val __consumer : ConsumerPresentation?
      if (savedStateHandle.contains("consumer")) {
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          // The handle returns whatever object was stored, so no class loader is set here.
          __consumer = savedStateHandle.get<ConsumerPresentation?>("consumer")
        } else {
          throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__consumer == null) {
          throw IllegalArgumentException("Argument \"consumer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consumer\" is missing and does not have an android:defaultValue")
      }
      return EditEmailFragmentArgs(__consumer)
    }
  }
}
