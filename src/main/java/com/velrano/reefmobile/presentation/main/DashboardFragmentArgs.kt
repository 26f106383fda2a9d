/*
 * Holds one optional dashboard navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the single key "displayMerchandiseSummaryCard". The toBundle and
 * toSavedStateHandle methods write the value, and the companion's fromBundle and
 * fromSavedStateHandle rebuild the args from it. Both write paths pick a storage form by checking
 * at runtime which interface MerchandiseSummaryPresentation implements. Parcelable is tried before
 * Serializable.
 */
package com.velrano.reefmobile.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

data class DashboardFragmentArgs(
    val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces goes through
        // putParcelable. If it implements neither, nothing is written, the bundle stays empty, and
        // fromBundle later returns null args.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.putParcelable(
                "displayMerchandiseSummaryCard",
                displayMerchandiseSummaryCard as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.putSerializable(
                "displayMerchandiseSummaryCard",
                displayMerchandiseSummaryCard as Serializable?
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            // The value is stored uncast here, while the Serializable branch below casts it before
            // storing.
            result.set("displayMerchandiseSummaryCard", displayMerchandiseSummaryCard)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
            result.set("displayMerchandiseSummaryCard", displayMerchandiseSummaryCard as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            // Sets the class loader so that bundle.get can unmarshal the app's own parcelable
            // class, not only framework types.
            bundle.setClassLoader(DashboardFragmentArgs::class.java.classLoader)
            val __displayMerchandiseSummaryCard : MerchandiseSummaryPresentation?
            if (bundle.containsKey("displayMerchandiseSummaryCard")) {
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    __displayMerchandiseSummaryCard =
                            bundle.get("displayMerchandiseSummaryCard") as MerchandiseSummaryPresentation?
                } else {
                    // Reached only when the key exists and the class implements neither interface.
                    // With the key absent, no check runs and no exception is thrown.
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayMerchandiseSummaryCard = null
            }
            return DashboardFragmentArgs(__displayMerchandiseSummaryCard)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
            val __displayMerchandiseSummaryCard : MerchandiseSummaryPresentation?
            if (savedStateHandle.contains("displayMerchandiseSummaryCard")) {
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    __displayMerchandiseSummaryCard =
                            savedStateHandle.get<MerchandiseSummaryPresentation?>("displayMerchandiseSummaryCard")
                } else {
                    throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayMerchandiseSummaryCard = null
            }
            return DashboardFragmentArgs(__displayMerchandiseSummaryCard)
        }
    }
}
