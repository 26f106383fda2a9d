/*
 * Builds the navigation actions that lead out of the phone-number entry screen. Each nested data
 * class pairs a fixed action id with the values its destination needs, packed into a new Bundle
 * under fixed string keys. Callers use the companion factory functions, which return the
 * NavDirections interface, and hand the result to a navigation controller. The two global actions
 * are forwarded to GlobalWebViewDirections rather than built here.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

/**
 * The private constructor means this class is never instantiated; it only groups the nested action
 * classes and the companion factories.
 */
class EnterPhoneNumberFragmentDirections private constructor() {
  public data class ActionEnterPhoneNumberFragmentToEnterEmailFragment(
    public val phoneNumber: String,
    public val callingCode: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterPhoneNumberFragment_to_enterEmailFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changing the returned Bundle does
        // not affect the action object.
        val result = Bundle()
        // The key strings must match what the receiving screen reads; a misspelt key leaves that
        // argument missing on the other side.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("callingCode", this.callingCode)
        return result
      }
  }

  public data class ActionEnterPhoneNumberFragmentToContactUsFragment(
    public val reasonForContacting: String?,
    public val mainMessage: String?,
    public val mainSentence: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterPhoneNumberFragment_to_ContactUsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values may be null, and a null is still stored under its key, so each key is
        // always present in the Bundle.
        result.putString("reasonForContacting", this.reasonForContacting)
        result.putString("mainMessage", this.mainMessage)
        result.putString("mainSentence", this.mainSentence)
        return result
      }
  }

  public data class ActionEnterPhoneNumberFragmentToSignupFragment(
    public val displayEmail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterPhoneNumberFragment_to_signupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because displayEmail defaults to false, calling the factory with no argument still
        // writes displayEmail as false rather than leaving it out.
        result.putBoolean("displayEmail", this.displayEmail)
        return result
      }
  }

  public data class
      ActionEnterPhoneNumberFragmentToVerificationCodeFragment(
    public val phoneNumber: String,
    public val callingCode: String,
    public val email: String,
    public val session: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterPhoneNumberFragment_to_VerificationCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All four values are non-null here.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("callingCode", this.callingCode)
        result.putString("email", this.email)
        result.putString("session", this.session)
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface rather than the concrete data class, so
     * callers must cast to read the fields back.
     */
    public fun actionEnterPhoneNumberFragmentToEnterEmailFragment(phoneNumber: String,
        callingCode: String): NavDirections =
        ActionEnterPhoneNumberFragmentToEnterEmailFragment(phoneNumber, callingCode)

    public fun actionEnterPhoneNumberFragmentToContactUsFragment(reasonForContacting: String?,
        mainMessage: String?, mainSentence: String?): NavDirections =
        ActionEnterPhoneNumberFragmentToContactUsFragment(reasonForContacting, mainMessage,
        mainSentence)

    public fun
        actionEnterPhoneNumberFragmentToSignupFragment(displayEmail: Boolean = false):
        NavDirections = ActionEnterPhoneNumberFragmentToSignupFragment(displayEmail)

    public fun actionEnterPhoneNumberFragmentToVerificationCodeFragment(phoneNumber: String,
        callingCode: String, email: String, session: String): NavDirections =
        ActionEnterPhoneNumberFragmentToVerificationCodeFragment(phoneNumber, callingCode, email,
        session)

    /**
     * Global actions delegate to GlobalWebViewDirections so this screen can reach them through its own
     * directions class.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    /**
     * The summary defaults to null and is passed on unchanged to the global dashboard action.
     */
    public fun
        actionGlobalDashboardFragment(displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? =
        null): NavDirections =
        GlobalWebViewDirections.actionGlobalDashboardFragment(displayMerchandiseSummaryCard)
  }
}
