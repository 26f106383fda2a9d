/*
 * Carries the two navigation arguments of the payment tutorial dialog and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "positioning" and "selectedCreditCard".
 * positioning is required, and selectedCreditCard is optional with a null default. Writing picks
 * the Parcelable or Serializable form by checking at run time which interface
 * CreditCardPresentation implements. Reading accepts either form and throws
 * UnsupportedOperationException when the card key is present but the class implements neither. A
 * missing positioning makes both readers throw IllegalArgumentException.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import java.io.Serializable

data class PaymentTutorialDialogFragmentArgs(
  val positioning: Int,
  val selectedCreditCard: CreditCardPresentation? = null,
) : NavArgs {
  /**
   * The casts below run only in the branch whose isAssignableFrom check confirmed the interface,
   * so the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // When CreditCardPresentation is neither Parcelable nor Serializable, no card entry is
    // written, and fromBundle then reads the card as null.
    if (Parcelable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
      result.putParcelable("selectedCreditCard", this.selectedCreditCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
      result.putSerializable("selectedCreditCard", this.selectedCreditCard as Serializable?)
    }
    // For example, positioning 120 with no card yields positioning 120 and, for a Parcelable card
    // class, a selectedCreditCard key holding null, which fromBundle reads back as a null card.
    result.putInt("positioning", this.positioning)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Serializable?)
    }
    result.set("positioning", this.positioning)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentTutorialDialogFragmentArgs {
      // Lets the bundle unmarshal the card with the app's class loader rather than the
      // framework's.
      bundle.setClassLoader(PaymentTutorialDialogFragmentArgs::class.java.classLoader)
      val __selectedCreditCard : CreditCardPresentation?
      if (bundle.containsKey("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
          __selectedCreditCard = bundle.get("selectedCreditCard") as CreditCardPresentation?
        } else {
          throw UnsupportedOperationException(CreditCardPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCreditCard = null
      }
      // getInt is reached only once the key is known to be present, so a missing positioning never
      // turns into a default 0.
      if (bundle.containsKey("positioning")) {
        val positioning : Int
        positioning = bundle.getInt("positioning")
        return PaymentTutorialDialogFragmentArgs(positioning, __selectedCreditCard)
      } else {
        throw IllegalArgumentException("Required argument \"positioning\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentTutorialDialogFragmentArgs {
      val __selectedCreditCard : CreditCardPresentation?
      if (savedStateHandle.contains("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
          __selectedCreditCard = savedStateHandle.get<CreditCardPresentation?>("selectedCreditCard")
        } else {
          throw UnsupportedOperationException(CreditCardPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCreditCard = null
      }
      if (savedStateHandle.contains("positioning")) {
        val positioning : Int?
        positioning = savedStateHandle["positioning"]
        // In a SavedStateHandle the key can be present with a null value, which the non-null Int
        // field cannot hold.
        if (positioning == null) {
          throw IllegalArgumentException("Argument \"positioning\" of type integer does not support null values")
        }
        return PaymentTutorialDialogFragmentArgs(positioning, __selectedCreditCard)
      } else {
        throw IllegalArgumentException("Required argument \"positioning\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
