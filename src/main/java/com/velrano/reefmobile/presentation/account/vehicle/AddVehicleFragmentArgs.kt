/*
 * Converts the one required navigation argument, consumerId, between a Bundle or SavedStateHandle
 * and a typed value. toBundle and toSavedStateHandle write it under the key "consumerId".
 * fromBundle and fromSavedStateHandle read that same key and throw IllegalArgumentException when
 * it is missing or null, so every instance holds a non-null id.
 */
package com.velrano.reefmobile.presentation.account.vehicle

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddVehicleFragmentArgs(
  public val consumerId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("consumerId", this.consumerId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["consumerId"] = this.consumerId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddVehicleFragmentArgs {
      // The bundle's class loader is set before any read, so unparcelling uses this class's
      // loader.
      bundle.classLoader = AddVehicleFragmentArgs::class.java.classLoader
      val __consumerId : String?
      if (bundle.containsKey("consumerId")) {
        __consumerId = bundle.getString("consumerId")
        // A key that is present but holds null fails here: putString("consumerId", null) reaches
        // this branch, while an empty bundle reaches the else.
        if (__consumerId == null) {
          throw IllegalArgumentException("Argument \"consumerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consumerId\" is missing and does not have an android:defaultValue")
      }
      return AddVehicleFragmentArgs(__consumerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddVehicleFragmentArgs {
      val __consumerId : String?
      if (savedStateHandle.contains("consumerId")) {
        __consumerId = savedStateHandle.get<String?>("consumerId")
        if (__consumerId == null) {
          throw IllegalArgumentException("Argument \"consumerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consumerId\" is missing and does not have an android:defaultValue")
      }
      return AddVehicleFragmentArgs(__consumerId)
    }
  }
}
