/*
 * Holds the receipt screen's two required string arguments, orderId and receiptNumber, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys. fromBundle and
 * fromSavedStateHandle check each key in turn, orderId before receiptNumber. A missing key and a
 * key mapped to null both throw IllegalArgumentException, each with its own message. The fragment
 * reads these values through navArgs.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ParkingReceiptFragmentArgs(
    val orderId: String,
    val receiptNumber: String
) : NavArgs {
  /**
   * Writes both values under their property names, so fromBundle reads the result back unchanged.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putString("receiptNumber", this.receiptNumber)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle accepts the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["orderId"] = this.orderId
    result["receiptNumber"] = this.receiptNumber
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParkingReceiptFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = ParkingReceiptFragmentArgs::class.java.classLoader
      // containsKey is checked first so a missing key and an explicit null give different
      // messages; for example, a bundle with orderId set and no receiptNumber fails with the
      // missing-argument message for receiptNumber.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __receiptNumber : String?
      if (bundle.containsKey("receiptNumber")) {
        __receiptNumber = bundle.getString("receiptNumber")
        if (__receiptNumber == null) {
          throw IllegalArgumentException("Argument \"receiptNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptNumber\" is missing and does not have an android:defaultValue")
      }
      return ParkingReceiptFragmentArgs(__orderId, __receiptNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParkingReceiptFragmentArgs {
      // Follows the same checks and order as fromBundle, without the class loader step.
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __receiptNumber : String?
      if (savedStateHandle.contains("receiptNumber")) {
        __receiptNumber = savedStateHandle["receiptNumber"]
        if (__receiptNumber == null) {
          throw IllegalArgumentException("Argument \"receiptNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptNumber\" is missing and does not have an android:defaultValue")
      }
      return ParkingReceiptFragmentArgs(__orderId, __receiptNumber)
    }
  }
}
