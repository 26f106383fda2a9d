/*
 * Carries this fragment's navigation arguments, a required merchandise presentation and an
 * isOpenLot flag that defaults to true, and converts them to and from a Bundle or a
 * SavedStateHandle under the string keys "merchandisePresentation" and "isOpenLot". The two
 * writers choose how to store the presentation by checking at runtime whether its class implements
 * Parcelable or Serializable, and they throw UnsupportedOperationException if it implements
 * neither. The two readers do the reverse. A missing or null presentation throws
 * IllegalArgumentException, and a missing flag falls back to true. The key strings must stay
 * identical across all four methods, or a round trip loses the value.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

data class LotExpandDetailsFragmentArgs(
  val merchandisePresentation: MerchandiseSummaryPresentation,
  val isOpenLot: Boolean = true
) : NavArgs {

  @Suppress("CyclomaticComplexMethod", "LongMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.putParcelable("merchandisePresentation",
          this.merchandisePresentation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.putSerializable("merchandisePresentation",
          this.merchandisePresentation as Serializable)
    } else {
      throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is stored as a primitive boolean, so it is always present after toBundle, even when
    // it holds the default value.
    result.putBoolean("isOpenLot", this.isOpenLot)
    return result
  }


  @Suppress("CyclomaticComplexMethod", "LongMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-before-Serializable order as toBundle, so both containers
    // store the presentation the same way.
    if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.set("merchandisePresentation", this.merchandisePresentation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.set("merchandisePresentation", this.merchandisePresentation as Serializable)
    } else {
      throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isOpenLot", this.isOpenLot)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "CyclomaticComplexMethod", "LongMethod")
    fun fromBundle(bundle: Bundle): LotExpandDetailsFragmentArgs {
      // The class loader is set so that the bundle can rebuild the app's own presentation class
      // when it unparcels the entry; without it, reading a custom Parcelable can fail.
      bundle.setClassLoader(LotExpandDetailsFragmentArgs::class.java.classLoader)
      val __merchandisePresentation : MerchandiseSummaryPresentation?
      if (bundle.containsKey("merchandisePresentation")) {
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)
            || Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // The untyped, deprecated Bundle.get is why DEPRECATION is suppressed. The cast yields
          // null for a null entry and throws ClassCastException for an entry of another type.
          __merchandisePresentation = bundle.get("merchandisePresentation") as MerchandiseSummaryPresentation?
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__merchandisePresentation == null) {
          throw IllegalArgumentException("Argument \"merchandisePresentation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchandisePresentation\" is missing and does not have an android:defaultValue")
      }
      val __isOpenLot : Boolean
      // An absent key yields true. For example, a bundle holding only the presentation gives
      // isOpenLot = true.
      if (bundle.containsKey("isOpenLot")) {
        __isOpenLot = bundle.getBoolean("isOpenLot")
      } else {
        __isOpenLot = true
      }
      return LotExpandDetailsFragmentArgs(__merchandisePresentation, __isOpenLot)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LotExpandDetailsFragmentArgs {
      val __merchandisePresentation : MerchandiseSummaryPresentation?
      if (savedStateHandle.contains("merchandisePresentation")) {
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)
            || Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // Unlike fromBundle, this does not set a class loader, because a SavedStateHandle hands
          // back objects that are already built.
          __merchandisePresentation =
              savedStateHandle.get<Any?>("merchandisePresentation")  as MerchandiseSummaryPresentation?
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__merchandisePresentation == null) {
          throw IllegalArgumentException("Argument \"merchandisePresentation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchandisePresentation\" is missing and does not have an android:defaultValue")
      }
      val __isOpenLot : Boolean?
      if (savedStateHandle.contains("isOpenLot")) {
        // An entry that is present but null throws here instead of falling back to the default of
        // true.
        __isOpenLot = savedStateHandle.get("isOpenLot")
        if (__isOpenLot == null) {
          throw IllegalArgumentException("Argument \"isOpenLot\" of type boolean does not support null values")
        }
      } else {
        __isOpenLot = true
      }
      return LotExpandDetailsFragmentArgs(__merchandisePresentation, __isOpenLot)
    }
  }
}
