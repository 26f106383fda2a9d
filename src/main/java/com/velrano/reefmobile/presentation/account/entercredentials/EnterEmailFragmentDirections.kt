/*
 * Holds the navigation actions the email-entry screen can start, each one a NavDirections that
 * pairs an action id with an argument Bundle. The nested data class packs four strings for the
 * move to the verification-code screen. The companion's factory methods are the entry points; the
 * two global ones forward to shared actions in another package. The private constructor leaves the
 * companion as the only way to use it.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.ActionGlobalDashboardFragment
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

class EnterEmailFragmentDirections private constructor() {
  data class ActionEnterEmailFragmentToVerificationCodeFragment(
    val phoneNumber: String,
    val callingCode: String,
    val email: String,
    val session: String
  ) : NavDirections {
    /**
     * Resource id of the navigation action to the verification-code screen.
     */
    override val actionId: Int = R.id.action_enterEmailFragment_to_verificationCodeFragment

    /**
     * Built again on every read, so editing a returned Bundle never changes this object; the
     * destination must read the same four keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("callingCode", this.callingCode)
        result.putString("email", this.email)
        result.putString("session", this.session)
        return result
      }
  }

  companion object {
    fun actionEnterEmailFragmentToVerificationCodeFragment(
      phoneNumber: String,
      callingCode: String,
      email: String,
      session: String
    ): NavDirections = ActionEnterEmailFragmentToVerificationCodeFragment(phoneNumber, callingCode,
        email, session)

    /**
     * The summary card defaults to null, so callers can open the dashboard without one.
     */
    fun actionGlobalDashboardFragment(displayMerchandiseSummaryCard:
        MerchandiseSummaryPresentation? = null): NavDirections =
        ActionGlobalDashboardFragment(displayMerchandiseSummaryCard)

    /**
     * Forwards to the shared global web-view action with the page URL and its title.
     */
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
