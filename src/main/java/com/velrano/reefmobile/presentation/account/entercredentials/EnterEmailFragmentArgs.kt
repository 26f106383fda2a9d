/*
 * Carries the two string arguments the email-entry screen receives, the phone number and the
 * calling code, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "phoneNumber" and "callingCode". The to-methods write both values, and the companion's
 * from-methods read them back into a new instance. Both readers throw IllegalArgumentException
 * when a key is absent or holds null, so any instance they return has two non-null strings.
 * Writers and readers must use the same key spellings, or the round trip fails.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnterEmailFragmentArgs(
  val phoneNumber: String,
  val callingCode: String
) : NavArgs {
  /**
   * Writes both fields under the keys fromBundle expects, so fromBundle(args.toBundle()) returns
   * an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("callingCode", this.callingCode)
    return result
  }

  /**
   * Mirror of toBundle for SavedStateHandle; fromSavedStateHandle reads these same keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("callingCode", this.callingCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterEmailFragmentArgs {
      // Set before any value is read so that unparcelling the bundle resolves classes through the
      // app's class loader.
      bundle.classLoader = EnterEmailFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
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
      // Reached only when both checks passed, so both values are known non-null here and can be
      // passed as String.
      return EnterEmailFragmentArgs(__phoneNumber, __callingCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterEmailFragmentArgs {
      // Same missing-versus-null rule as fromBundle, applied to a SavedStateHandle.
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
      return EnterEmailFragmentArgs(__phoneNumber, __callingCode)
    }
  }
}
