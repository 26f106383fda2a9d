/*
 * Builds navigation directions out of the reminder screen. The dashboard action packs its optional
 * merchandise summary into a Bundle whose storage form is chosen at runtime from the summary
 * type's interfaces. The web-view action is handed to the global directions.
 */
package com.velrano.reefmobile.presentation.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable
import app.navigation.GlobalWebViewDirections

class NotificationReminderFragmentDirections private constructor() {
  data class ActionNotificationReminderFragmentToDashboardFragment(
    val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationReminderFragment_to_dashboardFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
      val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both goes through
        // putParcelable, and a type implementing neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // With the default null card, the key is still written, holding null.
          result.putParcelable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("displayMerchandiseSummaryCard",
              this.displayMerchandiseSummaryCard as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionNotificationReminderFragmentToDashboardFragment(displayMerchandiseSummaryCard:
        MerchandiseSummaryPresentation? = null): NavDirections =
        ActionNotificationReminderFragmentToDashboardFragment(displayMerchandiseSummaryCard)

    /**
     * Re-exposes the global web-view action so callers can reach it through this class.
     */
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
