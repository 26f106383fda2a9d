/*
 * Holds the arguments of the merchandise summary detail destination and converts them to and from
 * a Bundle and a SavedStateHandle. Each of the seven properties is stored under a key equal to its
 * name. When a key is missing, each reader falls back to the constructor's default, so an absent
 * key acts like an omitted argument. The two presentation objects are written as Parcelable or
 * Serializable, depending on which interface their class implements, checked by reflection at run
 * time. Reading from a SavedStateHandle rejects explicit nulls for the Int and Boolean arguments;
 * the Bundle reader has no such check.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * The defaults are entryPointId 0, both false flags, null quoteId and presentations, and isOpenLot
 * true. fromBundle and fromSavedStateHandle repeat these same values, so changing a default here
 * means changing it in both readers as well.
 */
data class MerchandiseSummaryDetailFragmentArgs(
    val entryPointId: Int = 0,
    val isFromExtendSession: Boolean = false,
    val quoteId: String? = null,
    val merchandiseSummaryDetail:MerchandiseSummaryPresentation? =null,
    val parkingPresentation: MyParkingPresentation? = null,
    val shouldExpandMerchandiseInfo: Boolean = false,
    val isOpenLot: Boolean = true
) : NavArgs {
    /**
     * The annotation silences the cast-never-succeeds warning for the casts below. Each of those
     * casts only runs after the matching isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // Each let block ignores its receiver and writes the property directly, so every key is
        // always written. A null quoteId is stored as a present key holding null, and fromBundle
        // reads that back as null.
        entryPointId.let { putInt("entryPointId", this@MerchandiseSummaryDetailFragmentArgs.entryPointId) }
        isFromExtendSession.let { putBoolean("isFromExtendSession", this@MerchandiseSummaryDetailFragmentArgs.isFromExtendSession) }
        quoteId.let { putString("quoteId", this@MerchandiseSummaryDetailFragmentArgs.quoteId) }
        // Parcelable is tried before Serializable. If the class implements neither, nothing is
        // written under this key, and fromBundle then yields null because the key is absent. A
        // null value casts to Parcelable? without error and is stored as a present null entry.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            putParcelable("merchandiseSummaryDetail", this@MerchandiseSummaryDetailFragmentArgs.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            putSerializable("merchandiseSummaryDetail", this@MerchandiseSummaryDetailFragmentArgs.merchandiseSummaryDetail as Serializable?)
        }
        // Same rule as the summary detail: Parcelable first, then Serializable, otherwise the key
        // is skipped.
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            putParcelable("parkingPresentation", this@MerchandiseSummaryDetailFragmentArgs.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            putSerializable("parkingPresentation", this@MerchandiseSummaryDetailFragmentArgs.parkingPresentation as Serializable?)
        }
        shouldExpandMerchandiseInfo.let { putBoolean("shouldExpandMerchandiseInfo", this@MerchandiseSummaryDetailFragmentArgs.shouldExpandMerchandiseInfo) }
        isOpenLot.let { putBoolean("isOpenLot", this@MerchandiseSummaryDetailFragmentArgs.isOpenLot) }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        entryPointId.let { this["entryPointId"] = this@MerchandiseSummaryDetailFragmentArgs.entryPointId }
        isFromExtendSession.let { this["isFromExtendSession"] = this@MerchandiseSummaryDetailFragmentArgs.isFromExtendSession }
        quoteId.let { this["quoteId"] = this@MerchandiseSummaryDetailFragmentArgs.quoteId }
        // If the class implements neither interface, the key is left unset and
        // fromSavedStateHandle returns null for it.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            this["merchandiseSummaryDetail"] = this@MerchandiseSummaryDetailFragmentArgs.merchandiseSummaryDetail as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            this["merchandiseSummaryDetail"] = this@MerchandiseSummaryDetailFragmentArgs.merchandiseSummaryDetail as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            this["parkingPresentation"] = this@MerchandiseSummaryDetailFragmentArgs.parkingPresentation as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
            this["parkingPresentation"] = this@MerchandiseSummaryDetailFragmentArgs.parkingPresentation as Serializable?
        }
        shouldExpandMerchandiseInfo.let { this["shouldExpandMerchandiseInfo"] = this@MerchandiseSummaryDetailFragmentArgs.shouldExpandMerchandiseInfo }
        isOpenLot.let { this["isOpenLot"] = this@MerchandiseSummaryDetailFragmentArgs.isOpenLot }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchandiseSummaryDetailFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own Parcelable classes
            // when the presentation entries are read below.
            bundle.setClassLoader(MerchandiseSummaryDetailFragmentArgs::class.java.classLoader)
            val __entryPointId : Int
            // The choice between the stored value and the default is made by containsKey, not by
            // the getter's fallback value.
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
                // The interface check only runs when the key exists. If the class implements
                // neither interface, reading throws UnsupportedOperationException instead of
                // returning null. bundle.get returns the raw entry, and the cast throws
                // ClassCastException if another type is stored under the key.
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    __merchandiseSummaryDetail =
                            bundle.get("merchandiseSummaryDetail") as MerchandiseSummaryPresentation?
                } else {
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchandiseSummaryDetail = null
            }
            val __parkingPresentation : MyParkingPresentation?
            if (bundle.containsKey("parkingPresentation")) {
                // Same check and cast as for merchandiseSummaryDetail, applied to the parking
                // presentation.
                if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
                    __parkingPresentation =
                            bundle.get("parkingPresentation") as MyParkingPresentation?
                } else {
                    throw UnsupportedOperationException(MyParkingPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parkingPresentation = null
            }
            val __shouldExpandMerchandiseInfo : Boolean
            if (bundle.containsKey("shouldExpandMerchandiseInfo")) {
                __shouldExpandMerchandiseInfo =
                        bundle.getBoolean("shouldExpandMerchandiseInfo")
            } else {
                __shouldExpandMerchandiseInfo = false
            }
            val __isOpenLot : Boolean
            // Here containsKey matters: a missing key gives true, whereas getBoolean's own
            // fallback would give false. For example, an empty Bundle yields isOpenLot true.
            if (bundle.containsKey("isOpenLot")) {
                __isOpenLot = bundle.getBoolean("isOpenLot")
            } else {
                __isOpenLot = true
            }
            // Arguments are passed by position in constructor order. Adding or reordering a
            // property needs the same change here and in fromSavedStateHandle.
            return MerchandiseSummaryDetailFragmentArgs(__entryPointId, __isFromExtendSession,
                    __quoteId, __merchandiseSummaryDetail, __parkingPresentation,
                    __shouldExpandMerchandiseInfo, __isOpenLot)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchandiseSummaryDetailFragmentArgs {
            // The local is nullable because the handle returns null for a stored null. A present
            // key holding null throws IllegalArgumentException, while a missing key gets the
            // default 0.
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
                // quoteId is nullable, so a stored null passes through without the null check that
                // the Int and Boolean arguments get.
                __quoteId = savedStateHandle["quoteId"]
            } else {
                __quoteId = null
            }
            val __merchandiseSummaryDetail : MerchandiseSummaryPresentation?
            if (savedStateHandle.contains("merchandiseSummaryDetail")) {
                // Same interface check as in fromBundle. With neither interface, a present key
                // throws even if its stored value is null.
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    __merchandiseSummaryDetail =
                            savedStateHandle["merchandiseSummaryDetail"]
                } else {
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchandiseSummaryDetail = null
            }
            val __parkingPresentation : MyParkingPresentation?
            if (savedStateHandle.contains("parkingPresentation")) {
                if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
                    __parkingPresentation =
                            savedStateHandle["parkingPresentation"]
                } else {
                    throw UnsupportedOperationException(MyParkingPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parkingPresentation = null
            }
            val __shouldExpandMerchandiseInfo : Boolean?
            if (savedStateHandle.contains("shouldExpandMerchandiseInfo")) {
                __shouldExpandMerchandiseInfo = savedStateHandle["shouldExpandMerchandiseInfo"]
                if (__shouldExpandMerchandiseInfo == null) {
                    throw IllegalArgumentException("Argument \"shouldExpandMerchandiseInfo\" of type boolean does not support null values")
                }
            } else {
                __shouldExpandMerchandiseInfo = false
            }
            val __isOpenLot : Boolean?
            if (savedStateHandle.contains("isOpenLot")) {
                // A missing key gives true, matching the constructor default. A present null is
                // rejected like the other Boolean arguments.
                __isOpenLot = savedStateHandle["isOpenLot"]
                if (__isOpenLot == null) {
                    throw IllegalArgumentException("Argument \"isOpenLot\" of type boolean does not support null values")
                }
            } else {
                __isOpenLot = true
            }
            // None of these !! operators can throw: each nullable local was either null-checked
            // above or assigned a non-null default.
            return MerchandiseSummaryDetailFragmentArgs(__entryPointId!!, __isFromExtendSession!!,
                    __quoteId, __merchandiseSummaryDetail, __parkingPresentation,
                    __shouldExpandMerchandiseInfo!!, __isOpenLot!!)
        }
    }
}
