/*
 * Carries the three arguments of the contact list screen and converts them to and from a Bundle or
 * a SavedStateHandle. Both directions use the same snake_case keys, so reading back the output of
 * toBundle with fromBundle gives an equal object. Reading needs every key to be present.
 * receipt_data and total_amount may hold null, but order_id must be non-null, and any breach
 * throws IllegalArgumentException.
 */
package com.velrano.reefmobile.presentation.help

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactUsListFragmentArgs(
  val receiptData: String?,
  val totalAmount: String?,
  val orderId: String
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // putString accepts null, so the two nullable fields are stored as keys holding null, and
    // fromBundle treats those keys as present.
    result.putString("receipt_data", this.receiptData)
    result.putString("total_amount", this.totalAmount)
    result.putString("order_id", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("receipt_data", this.receiptData)
    result.set("total_amount", this.totalAmount)
    result.set("order_id", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsListFragmentArgs {
      // The class loader is set before any key is read, because reading a key unparcels the
      // bundle's contents.
      bundle.setClassLoader(ContactUsListFragmentArgs::class.java.classLoader)
      val __receiptData : String?
      if (bundle.containsKey("receipt_data")) {
        __receiptData = bundle.getString("receipt_data")
      } else {
        throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
      }
      val __totalAmount : String?
      if (bundle.containsKey("total_amount")) {
        __totalAmount = bundle.getString("total_amount")
      } else {
        throw IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (bundle.containsKey("order_id")) {
        __orderId = bundle.getString("order_id")
        // order_id is the one non-null field, so a present key holding null is rejected here
        // instead of producing a null String.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
      }
      return ContactUsListFragmentArgs(__receiptData, __totalAmount, __orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactUsListFragmentArgs {
      // Applies the same presence and null rules as fromBundle to a SavedStateHandle, without the
      // class loader step.
      val __receiptData : String?
      if (savedStateHandle.contains("receipt_data")) {
        __receiptData = savedStateHandle.get("receipt_data")
      } else {
        throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
      }
      val __totalAmount : String?
      if (savedStateHandle.contains("total_amount")) {
        __totalAmount = savedStateHandle.get("total_amount")
      } else {
        throw IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (savedStateHandle.contains("order_id")) {
        __orderId = savedStateHandle.get("order_id")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
      }
      return ContactUsListFragmentArgs(__receiptData, __totalAmount, __orderId)
    }
  }
}
