/*
 * Passes the arguments for a gated-lot checkout screen between navigation destinations: a required
 * MyParkingGatedPresentation and an optional flag that defaults to false. toBundle and
 * toSavedStateHandle write both values under the keys "gatedActiveSession" and
 * "isFromMyActiveSession", and fromBundle and fromSavedStateHandle read them back from the same
 * keys, so writers and readers must keep those names in step. The presentation is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable. For any other class
 * the writers throw UnsupportedOperationException, and the readers do too once the key is present.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingGatedPresentation
import java.io.Serializable

data class CheckoutGatedLotFragmentArgs(
  val gatedActiveSession: MyParkingGatedPresentation,
  val isFromMyActiveSession: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime instance, so every call takes the same
    // branch. Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.putParcelable("gatedActiveSession", this.gatedActiveSession as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
      result.putSerializable("gatedActiveSession",
          this.gatedActiveSession as Serializable)
    } else {
      throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is always written, even when false, so a round trip through fromBundle keeps the
    // exact value.
    result.putBoolean("isFromMyActiveSession", this.isFromMyActiveSession)
    return result
  }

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
    // As in toBundle, the flag is stored unconditionally next to the presentation.
    result.set("isFromMyActiveSession", this.isFromMyActiveSession)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutGatedLotFragmentArgs {
      // Setting the class loader lets the bundle unmarshal Parcelable values whose classes belong
      // to the app rather than the framework.
      bundle.setClassLoader(CheckoutGatedLotFragmentArgs::class.java.classLoader)
      val __gatedActiveSession : MyParkingGatedPresentation?
      if (bundle.containsKey("gatedActiveSession")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          __gatedActiveSession =
              bundle.get("gatedActiveSession") as MyParkingGatedPresentation?
        } else {
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        if (__gatedActiveSession == null) {
          throw IllegalArgumentException("""Argument "gatedActiveSession" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gatedActiveSession\" is missing and does not have an android:defaultValue")
      }
      val __isFromMyActiveSession : Boolean
      // A missing key falls back to false, the constructor default. For example, a bundle that
      // holds only the presentation yields args(presentation, false). getBoolean returns a
      // primitive, so no null check is needed here.
      if (bundle.containsKey("isFromMyActiveSession")) {
        __isFromMyActiveSession = bundle.getBoolean("isFromMyActiveSession")
      } else {
        __isFromMyActiveSession = false
      }
      return CheckoutGatedLotFragmentArgs(__gatedActiveSession, __isFromMyActiveSession)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutGatedLotFragmentArgs {
      val __gatedActiveSession : MyParkingGatedPresentation?
      if (savedStateHandle.contains("gatedActiveSession")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          __gatedActiveSession =
              savedStateHandle.get<MyParkingGatedPresentation?>("gatedActiveSession")
        } else {
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__gatedActiveSession == null) {
          throw IllegalArgumentException("""Argument "gatedActiveSession" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gatedActiveSession\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because the handle can hold an explicit null under the key, which the
      // check below rejects instead of falling back to false.
      val __isFromMyActiveSession : Boolean?
      if (savedStateHandle.contains("isFromMyActiveSession")) {
        __isFromMyActiveSession = savedStateHandle.get<Boolean?>("isFromMyActiveSession")
        if (__isFromMyActiveSession == null) {
          throw IllegalArgumentException("""Argument "isFromMyActiveSession" of type boolean does not support null values""")
        }
      } else {
        // Same default as fromBundle, so both readers give equal args for equal input.
        __isFromMyActiveSession = false
      }
      return CheckoutGatedLotFragmentArgs(__gatedActiveSession, __isFromMyActiveSession)
    }
  }
}
