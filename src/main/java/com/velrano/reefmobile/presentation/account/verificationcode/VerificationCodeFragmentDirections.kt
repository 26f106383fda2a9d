/*
 * Builds the navigation directions for leaving the verification code screen. Each nested data
 * class pairs a navigation action id with a Bundle of its arguments. The companion's factories
 * return those classes, plain action-only directions, or delegate global actions to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.account.verificationcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

/**
 * The private constructor means callers only use the nested types and the companion factories.
 */
class VerificationCodeFragmentDirections private constructor() {
  public data class ActionVerificationCodeFragmentToLocationPermissionFragment(
    public val accessToken: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verificationCodeFragment_to_locationPermissionFragment

    /**
     * A new Bundle is built on every read, so it always reflects the current accessToken.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads.
        result.putString("accessToken", this.accessToken)
        return result
      }
  }

  public data class ActionVerificationCodeFragmentToDashboardFragment(
    public val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verificationCodeFragment_to_dashboardFragment

    public override val arguments: Bundle
      @SuppressLint("BanParcelableUsage", "BanParcelableUsage")
      @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as a parcelable. If the
        // type is neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // A null card is stored as a null parcelable under the key rather than being left out.
          result.putParcelable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("displayMerchandiseSummaryCard",
              this.displayMerchandiseSummaryCard as java.io.Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Global actions are delegated to GlobalWebViewDirections so the same action can be reached from
     * any destination.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    public fun actionGlobalDashboardFragment(displayMerchandiseSummaryCard:
        MerchandiseSummaryPresentation? = null): NavDirections =
        GlobalWebViewDirections.actionGlobalDashboardFragment(displayMerchandiseSummaryCard)

    /**
     * This action takes no arguments, so the action id alone is enough.
     */
    public fun actionVerificationCodeFragmentToPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_phoneNumberFragment)

    public fun actionVerificationCodeFragmentToLocationPermissionFragment(accessToken: String):
        NavDirections = ActionVerificationCodeFragmentToLocationPermissionFragment(accessToken)

    public fun actionVerificationCodeFragmentToDashboardFragment(displayMerchandiseSummaryCard:
        MerchandiseSummaryPresentation? = null): NavDirections =
        ActionVerificationCodeFragmentToDashboardFragment(displayMerchandiseSummaryCard)
  }
}
