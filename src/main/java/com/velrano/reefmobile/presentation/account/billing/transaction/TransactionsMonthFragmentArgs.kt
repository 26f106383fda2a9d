/*
 * Carries the one required TransactionItemPresentation argument for the month transactions screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key
 * "transactionsItemPresentation". toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle; each pair must agree on that key and on how the value is stored. The
 * storage form is chosen by checking the declared class. Parcelable is tried before Serializable,
 * so a type implementing both is stored as Parcelable, and a type implementing neither makes every
 * method throw UnsupportedOperationException.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionsMonthFragmentArgs(
  val transactionsItemPresentation: TransactionItemPresentation
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. Each cast succeeds once its isAssignableFrom check has
   * passed, because that check tests the declared property type itself.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
      result.putParcelable("transactionsItemPresentation",
          this.transactionsItemPresentation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
      result.putSerializable("transactionsItemPresentation",
          this.transactionsItemPresentation as Serializable)
    } else {
      throw
          UnsupportedOperationException(TransactionItemPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same rules as toBundle but writes into a new SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
      result.set("transactionsItemPresentation", this.transactionsItemPresentation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
      result.set("transactionsItemPresentation", this.transactionsItemPresentation as Serializable)
    } else {
      throw
          UnsupportedOperationException(TransactionItemPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic

    public fun fromBundle(bundle: Bundle): TransactionsMonthFragmentArgs {
      // The class loader is set before any read so that a Parcelable value whose class belongs to
      // this app can be unmarshalled.
      bundle.setClassLoader(TransactionsMonthFragmentArgs::class.java.classLoader)
      val __transactionsItemPresentation : TransactionItemPresentation?
      if (bundle.containsKey("transactionsItemPresentation")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionItemPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
          // bundle.get returns whatever was stored under the key; the cast relies on the value
          // having been written as a TransactionItemPresentation, as toBundle does.
          __transactionsItemPresentation = bundle.get("transactionsItemPresentation") as
              TransactionItemPresentation?
        } else {
          throw
              UnsupportedOperationException(TransactionItemPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionsItemPresentation == null) {
          throw IllegalArgumentException("Argument \"transactionsItemPresentation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionsItemPresentation\" is missing and does not have an android:defaultValue")
      }
      return TransactionsMonthFragmentArgs(__transactionsItemPresentation)
    }

    @JvmStatic

    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionsMonthFragmentArgs {
      val __transactionsItemPresentation : TransactionItemPresentation?
      if (savedStateHandle.contains("transactionsItemPresentation")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionItemPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
          __transactionsItemPresentation = savedStateHandle.get("transactionsItemPresentation")
        } else {
          throw
              UnsupportedOperationException(TransactionItemPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionsItemPresentation == null) {
          throw IllegalArgumentException("Argument \"transactionsItemPresentation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionsItemPresentation\" is missing and does not have an android:defaultValue")
      }
      // Round trip example: fromSavedStateHandle(args.toSavedStateHandle()) returns an object
      // equal to args, because data class equality compares this single property.
      return TransactionsMonthFragmentArgs(__transactionsItemPresentation)
    }
  }
}
