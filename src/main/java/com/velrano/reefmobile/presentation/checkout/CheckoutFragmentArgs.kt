/*
 * Converts the two optional checkout navigation arguments, a merchandise summary and a prepay
 * history entry, between a typed value and either a Bundle or a SavedStateHandle. The writers
 * store each argument under a fixed string key and pick Parcelable or Serializable storage by
 * checking the declared class at runtime. The readers look up the same keys and rebuild the args,
 * leaving any absent argument null. The key strings must stay identical across all four methods,
 * or a written value will not be found on reading.
 */
package com.velrano.reefmobile.presentation.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * Both fields default to null, so a destination can be opened with either argument, both or
 * neither.
 */
data class CheckoutFragmentArgs(
    val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    val prePayHistoryLot: PrePayHistoryPresentation? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if the class implements neither, the key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            // A null field still writes the key with a null value, so fromBundle later finds the
            // key present and reads back null.
            result.putParcelable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.putSerializable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Serializable?)
        }
        // Same branch order as for the merchandise summary, applied to the prepay history entry.
        if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
            result.putParcelable("prePayHistoryLot", this.prePayHistoryLot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
            result.putSerializable("prePayHistoryLot", this.prePayHistoryLot as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so each key receives the same kind of value in either
        // container.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.set("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.set("merchandiseSummaryDetail", this.merchandiseSummaryDetail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
            result.set("prePayHistoryLot", this.prePayHistoryLot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
            result.set("prePayHistoryLot", this.prePayHistoryLot as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable classes.
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
            var __merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null
            // A missing key leaves the field null instead of failing; the exception below is
            // thrown only when the key exists but the class is neither Parcelable nor
            // Serializable.
            if (bundle.containsKey("merchandiseSummaryDetail")) {
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)
                ) {
                    // Bundle.get returns an untyped value, so a value of another class under this
                    // key would throw ClassCastException here.
                    __merchandiseSummaryDetail = bundle.get("merchandiseSummaryDetail") as MerchandiseSummaryPresentation?
                } else {
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var __prePayHistoryLot: PrePayHistoryPresentation? = null
            // Handled exactly like the merchandise summary key above.
            if (bundle.containsKey("prePayHistoryLot")) {
                if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)
                ) {
                    __prePayHistoryLot = bundle.get("prePayHistoryLot") as PrePayHistoryPresentation?
                } else {
                    throw UnsupportedOperationException(PrePayHistoryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return CheckoutFragmentArgs(__merchandiseSummaryDetail, __prePayHistoryLot)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
            var __merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null
            // A key stored with a null value and a key that is absent both end up as null in the
            // result.
            if (savedStateHandle.contains("merchandiseSummaryDetail")) {
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)
                ) {
                    // The indexing read takes its type from the variable's declared type instead
                    // of an explicit cast.
                    __merchandiseSummaryDetail = savedStateHandle["merchandiseSummaryDetail"]
                } else {
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var __prePayHistoryLot: PrePayHistoryPresentation? = null
            if (savedStateHandle.contains("prePayHistoryLot")) {
                if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)
                ) {
                    __prePayHistoryLot = savedStateHandle["prePayHistoryLot"]
                } else {
                    throw UnsupportedOperationException(PrePayHistoryPresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Arguments are passed positionally, merchandise summary first, matching the
            // constructor's parameter order.
            return CheckoutFragmentArgs(__merchandiseSummaryDetail, __prePayHistoryLot)
        }
    }
}
