/*
 * Builds the navigation directions that lead out of the permission screen. These are one local
 * action to the dashboard with an optional merchandise summary card, and two global actions that
 * forward to GlobalWebViewDirections. The constructor is private, so callers only use the
 * companion functions. Each action pairs a destination id with an arguments bundle.
 */
package com.velrano.reefmobile.presentation.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable
import app.navigation.GlobalWebViewDirections

class LocationPermissionFragmentDirections private constructor() {
    data class ActionLocationPermissionFragmentToDashboardFragment(
        val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_locationPermissionFragment_to_dashboardFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The card is stored as Parcelable if its class implements Parcelable, otherwise
                // as Serializable. If it implements neither, the bundle stays empty. A null card
                // is still written under the key as a null value.
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putParcelable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putSerializable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Delegates to GlobalWebViewDirections so this screen can reach the shared destinations.
         */
        fun actionGlobalDashboardFragment(displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null): NavDirections = GlobalWebViewDirections.actionGlobalDashboardFragment(displayMerchandiseSummaryCard)

        fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)

        /**
         * The fragment navigates by the raw action id, so it passes no card through this function.
         */
        fun actionLocationPermissionFragmentToDashboardFragment(displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null): NavDirections = ActionLocationPermissionFragmentToDashboardFragment(displayMerchandiseSummaryCard)
    }
}
