package app.navigation

import androidx.navigation.NavDirections
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

/**
 * The global actions of the navigation graph nav_graph_main, which any screen's Directions hands
 * on: the web view page and the way back to the dashboard.
 */
class GlobalWebViewDirections private constructor() {
  companion object {
    fun actionGlobalWebView(url: String, title: String): NavDirections = ActionGlobalWebView(url, title)

    fun actionGlobalDashboardFragment(displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null): NavDirections =
        ActionGlobalDashboardFragment(displayMerchandiseSummaryCard)
  }
}
