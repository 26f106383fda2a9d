/*
 * Holds the fragment's single required argument, the gated session, and copies it to and from a
 * Bundle or a SavedStateHandle under the key "gatedActiveSession". Writing tries Parcelable first,
 * then Serializable, and throws if the type is neither. Reading throws if the key is absent or
 * holds null, so a successfully built instance always has a non-null session. Because this is a
 * data class, a toBundle/fromBundle round trip produces an instance that compares equal when the
 * session itself implements equality.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingGatedPresentation
import java.io.Serializable

data class ExitWithLPRFragmentArgs(
  val gatedActiveSession: MyParkingGatedPresentation) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made against the class rather than the instance, so every call takes the same
    // branch. A type that implements both interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.putParcelable("gatedActiveSession", this.gatedActiveSession as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.putSerializable("gatedActiveSession",
          this.gatedActiveSession as Serializable)
    } else {
      throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same order as toBundle, so both forms store the value under the same key and in the
   * same form.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.set("gatedActiveSession", this.gatedActiveSession as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.set("gatedActiveSession", this.gatedActiveSession as Serializable)
    } else {
      throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExitWithLPRFragmentArgs {
      // Points the bundle at the app's class loader so it can rebuild the app's own session class;
      // otherwise unmarshalling it can fail.
      bundle.classLoader = ExitWithLPRFragmentArgs::class.java.classLoader
      val __gatedActiveSession : MyParkingGatedPresentation?
      if (bundle.containsKey("gatedActiveSession")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          // Reads the value untyped and then casts it, so a value of some other type under this
          // key throws ClassCastException instead of returning.
          __gatedActiveSession =
              bundle.get("gatedActiveSession") as MyParkingGatedPresentation?
          if (__gatedActiveSession == null) {
            // The key exists but holds null, which is rejected because the argument is non-null.
            throw IllegalArgumentException(
                "Argument \"gatedActiveSession\" is marked as non-null but was passed a null value."
                    )
          }
        } else {
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error because this argument has no default value.
        throw IllegalArgumentException("Required argument \"gatedActiveSession\" is missing and does not have an android:defaultValue")
      }
      return ExitWithLPRFragmentArgs(__gatedActiveSession)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExitWithLPRFragmentArgs {
      val __gatedActiveSession : MyParkingGatedPresentation?
      if (savedStateHandle.contains("gatedActiveSession")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          // The typed get is an unchecked cast, so a wrong type fails later, at first use, rather
          // than here.
          __gatedActiveSession = savedStateHandle.get<MyParkingGatedPresentation?>("gatedActiveSession")
          if (__gatedActiveSession == null) {
            throw IllegalArgumentException(
                "Argument \"gatedActiveSession\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gatedActiveSession\" is missing and does not have an android:defaultValue")
      }
      // Both error branches throw, so the smart cast to non-null always holds here.
      return ExitWithLPRFragmentArgs(__gatedActiveSession)
    }
  }
}
