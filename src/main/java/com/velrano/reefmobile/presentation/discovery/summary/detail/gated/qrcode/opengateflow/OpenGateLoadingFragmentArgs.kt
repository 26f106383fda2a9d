/*
 * Holds the two navigation arguments of the open-gate loading screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys sessionId and isExiting. Both readers require a
 * non-null sessionId, while isExiting falls back to false when its key is absent.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OpenGateLoadingFragmentArgs(
  public val sessionId: String,
  public val isExiting: Boolean = false,
) : NavArgs {
  /**
   * Both writers put every field, including isExiting when it is false, so reading the result back
   * always finds both keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isExiting", this.isExiting)
    result.putString("sessionId", this.sessionId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isExiting", this.isExiting)
    result.set("sessionId", this.sessionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OpenGateLoadingFragmentArgs {
      bundle.setClassLoader(OpenGateLoadingFragmentArgs::class.java.classLoader)
      val __isExiting : Boolean
      if (bundle.containsKey("isExiting")) {
        // getBoolean returns a primitive, so a present key cannot yield null here, unlike the
        // saved-state path below.
        __isExiting = bundle.getBoolean("isExiting")
      } else {
        __isExiting = false
      }
      val __sessionId : String?
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing sessionId is an error because the property has no default.
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return OpenGateLoadingFragmentArgs(__sessionId, __isExiting)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OpenGateLoadingFragmentArgs {
      val __isExiting : Boolean?
      if (savedStateHandle.contains("isExiting")) {
        // The handle stores values untyped, so a present key holding null is rejected rather than
        // read as false.
        __isExiting = savedStateHandle["isExiting"]
        if (__isExiting == null) {
          throw IllegalArgumentException("Argument \"isExiting\" of type boolean does not support null values")
        }
      } else {
        // An absent key matches the constructor default of false.
        __isExiting = false
      }
      val __sessionId : String?
      if (savedStateHandle.contains("sessionId")) {
        __sessionId = savedStateHandle["sessionId"]
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return OpenGateLoadingFragmentArgs(__sessionId, __isExiting)
    }
  }
}
