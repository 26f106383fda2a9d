/*
 * Builds the navigation actions that leave the transactions screen. One carries a chosen month's
 * transaction item to the month screen. One opens the full-screen map with an optional location,
 * summary card, nearest-lot flag and zoom. One passes a URL and title to the shared web-view
 * action. Each local action is a data class: its actionId names a navigation resource, and its
 * arguments getter packs the fields into a new Bundle under fixed keys on every read.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.google.android.gms.maps.model.LatLng
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * actions.
 */
class TransactionsFragmentDirections private constructor() {

    companion object {
        fun actionFragmentToMonthTransactionsFragment(transactionsItemPresentation: TransactionItemPresentation): NavDirections =
            ActionFragmentToMonthTransactionsFragment(transactionsItemPresentation)

        /**
         * With no arguments the map opens with no location or card, showNearestLot false and zoom
         * 13.
         */
        fun actionDashboardFragmentToFullScreenMap(
            latLng: LatLng? = null,
            displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
            showNearestLot: Boolean = false,
            zoom: Float = 13F
        ): NavDirections = ActionDashboardFragmentToFullScreenMap(latLng = latLng,
            displayMerchandiseSummaryCard = displayMerchandiseSummaryCard, showNearestLot = showNearestLot,
            zoom = zoom)

        /**
         * Delegates to GlobalWebViewDirections, so the action id and argument keys are defined
         * there.
         */
        fun actionGlobalWebView(url: String, title: String): NavDirections =
            GlobalWebViewDirections.actionGlobalWebView(url, title)
    }

    data class ActionFragmentToMonthTransactionsFragment(
        val transactionsItemPresentation: TransactionItemPresentation
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragment_to_monthTransactionsFragment

        /**
         * The casts below only run after a runtime type check, so the never-succeeds warning is
         * silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime, and Parcelable is tried before Serializable. A
                // type that implements both is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
                    result.putParcelable("transactionsItemPresentation",
                        this.transactionsItemPresentation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItemPresentation::class.java)) {
                    result.putSerializable("transactionsItemPresentation",
                        this.transactionsItemPresentation as Serializable)
                } else {
                    // Thrown on each read of arguments, so a type that matches neither check fails
                    // only when the action is used.
                    throw UnsupportedOperationException(
                        TransactionItemPresentation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionDashboardFragmentToFullScreenMap(
        val latLng: LatLng? = null,
        val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
        val showNearestLot: Boolean = false,
        val zoom: Float = 13f
       ) : NavDirections {
        /**
         * The id must match an action in the navigation graph, or navigation with these directions
         * fails.
         */
        override val actionId: Int = R.id.action_dashboardFragment_to_full_screen_map

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the month action, a type that matches neither check makes the key be left
                // out rather than throw. A null latLng is stored under the key as a null value.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("latLng", this.latLng as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("latLng", this.latLng as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putParcelable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putSerializable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard as Serializable?)
                }
                // Primitives are always written, so the destination always receives showNearestLot
                // and zoom, even at their defaults.
                result.putBoolean("showNearestLot", this.showNearestLot)
                result.putFloat("zoom", this.zoom)
                return result
            }
        }
}
