/*
 * Carries the five navigation arguments of the gated-lot summary detail screen and converts them
 * to and from a Bundle or a SavedStateHandle under fixed string keys. The writers and the readers
 * must use the same key names. When a key is absent, each reader falls back to the constructor
 * defaults (0, false, null). The two object-typed arguments are stored as Parcelable when their
 * class implements it and as Serializable otherwise. If a key is present but its class is neither,
 * the readers throw UnsupportedOperationException.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * Every property has a default, so the screen can be opened with no arguments and still get a
 * fully built instance.
 */
data class GatedLotSummaryDetailFragmentArgs(
  val entryPointId: Int = 0,
  val isFromExtendSession: Boolean = false,
  val quoteId: String? = null,
  val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
  val parkingPresentation: MyParkingPresentation? = null
) : NavArgs {
  /**
   * Writes every argument under its own name as key, nulls included, and fromBundle reads the same
   * keys back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("entryPointId", this.entryPointId)
    result.putBoolean("isFromExtendSession", this.isFromExtendSession)
    result.putString("quoteId", this.quoteId)
    // The class check picks the Bundle method that matches what MerchandiseSummaryPresentation
    // implements. Parcelable wins when both apply, and if neither applies the key is left out of
    // the Bundle with no error.
    if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.putParcelable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.putSerializable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Serializable?)
    }
    // Makes the same choice for MyParkingPresentation. A null value is still put, so the key
    // exists and fromBundle reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
      result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
      result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with identical keys, so that fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("entryPointId", this.entryPointId)
    result.set("isFromExtendSession", this.isFromExtendSession)
    // A null quoteId is still stored as a present key, so the reader takes the contains branch and
    // gets null.
    result.set("quoteId", this.quoteId)
    if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.set("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
      result.set("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
      result.set("parkingPresentation", this.parkingPresentation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
      result.set("parkingPresentation", this.parkingPresentation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GatedLotSummaryDetailFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal the app's own
      // Parcelable classes below.
      bundle.classLoader = GatedLotSummaryDetailFragmentArgs::class.java.classLoader
      val __entryPointId : Int
      // Each absent key falls back to the constructor default. For example, a Bundle holding only
      // entryPointId 7 yields (7, false, null, null, null).
      if (bundle.containsKey("entryPointId")) {
        __entryPointId = bundle.getInt("entryPointId")
      } else {
        __entryPointId = 0
      }
      val __isFromExtendSession : Boolean
      if (bundle.containsKey("isFromExtendSession")) {
        __isFromExtendSession = bundle.getBoolean("isFromExtendSession")
      } else {
        __isFromExtendSession = false
      }
      val __quoteId : String?
      if (bundle.containsKey("quoteId")) {
        __quoteId = bundle.getString("quoteId")
      } else {
        __quoteId = null
      }
      val __merchandiseSummaryDetail : MerchandiseSummaryPresentation?
      if (bundle.containsKey("merchandiseSummaryDetail")) {
        // A present key is accepted only when the class is Parcelable or Serializable. The stored
        // value is then cast directly, so a non-null value of another type throws
        // ClassCastException here.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          __merchandiseSummaryDetail =
              bundle.get("merchandiseSummaryDetail") as MerchandiseSummaryPresentation?
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchandiseSummaryDetail = null
      }
      val __parkingPresentation : MyParkingPresentation?
      if (bundle.containsKey("parkingPresentation")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          __parkingPresentation = bundle.get("parkingPresentation") as MyParkingPresentation?
        } else {
          throw UnsupportedOperationException(MyParkingPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __parkingPresentation = null
      }
      return GatedLotSummaryDetailFragmentArgs(__entryPointId, __isFromExtendSession, __quoteId,
          __merchandiseSummaryDetail, __parkingPresentation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GatedLotSummaryDetailFragmentArgs {
      // The primitive arguments are read as nullable so that an explicitly stored null can be
      // detected and rejected. Only a missing key yields the default 0 or false.
      val __entryPointId : Int?
      if (savedStateHandle.contains("entryPointId")) {
        __entryPointId = savedStateHandle["entryPointId"]
        if (__entryPointId == null) {
          throw IllegalArgumentException("Argument \"entryPointId\" of type integer does not support null values")
        }
      } else {
        __entryPointId = 0
      }
      val __isFromExtendSession : Boolean?
      if (savedStateHandle.contains("isFromExtendSession")) {
        __isFromExtendSession = savedStateHandle["isFromExtendSession"]
        if (__isFromExtendSession == null) {
          throw IllegalArgumentException("Argument \"isFromExtendSession\" of type boolean does not support null values")
        }
      } else {
        __isFromExtendSession = false
      }
      val __quoteId : String?
      if (savedStateHandle.contains("quoteId")) {
        // quoteId has a nullable type, so a stored null is accepted as is.
        __quoteId = savedStateHandle["quoteId"]
      } else {
        __quoteId = null
      }
      val __merchandiseSummaryDetail : MerchandiseSummaryPresentation?
      if (savedStateHandle.contains("merchandiseSummaryDetail")) {
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // Unlike fromBundle, no class loader is set here. The handle hands back whatever object
          // was stored under the key.
          __merchandiseSummaryDetail =
              savedStateHandle["merchandiseSummaryDetail"]
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchandiseSummaryDetail = null
      }
      val __parkingPresentation : MyParkingPresentation?
      if (savedStateHandle.contains("parkingPresentation")) {
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          __parkingPresentation = savedStateHandle["parkingPresentation"]
        } else {
          throw UnsupportedOperationException(MyParkingPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __parkingPresentation = null
      }
      return GatedLotSummaryDetailFragmentArgs(__entryPointId, __isFromExtendSession, __quoteId,
          __merchandiseSummaryDetail, __parkingPresentation)
    }
  }
}
