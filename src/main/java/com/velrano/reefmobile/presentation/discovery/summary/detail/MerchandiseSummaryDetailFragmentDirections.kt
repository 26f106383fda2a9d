/*
 * Builds the navigation actions that leave the merchandise summary detail screen, each pairing a
 * destination action id with an argument Bundle. The two data classes hold typed arguments and
 * turn them into a Bundle only when arguments is read. They choose Parcelable or Serializable
 * storage by the declared class of each argument. The companion object's factory functions
 * construct those classes, or delegate to GlobalWebViewDirections, and return them as
 * NavDirections.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

class MerchandiseSummaryDetailFragmentDirections private constructor() {
  /**
   * Carries a required summary and an open-lot flag that defaults to true, and the Bundle keys
   * below must match the argument names the destination reads.
   */
  data class ActionMerchandiseSummeryDetailFragmentToLotExpandDetailsFragment(
    public val merchandisePresentation: MerchandiseSummaryPresentation,
    public val isOpenLot: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_merchandiseSummeryDetailFragment_to_lotExpandDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; when the class is neither Parcelable nor Serializable, reading arguments throws
        // instead of navigating without the summary.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandisePresentation", this.merchandisePresentation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandisePresentation", this.merchandisePresentation as
              Serializable)
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }

  /**
   * Both arguments are optional, so a checkout can start from a summary, a prepay history lot,
   * both or neither.
   */
  data class ActionMerchandiseDurationSelectorFragmentToCheckoutFragment(
    public val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    public val prePayHistoryLot: PrePayHistoryPresentation? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_merchandiseDurationSelectorFragment_to_checkoutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // A null summary is cast to a nullable type and stored as a null value under its key
          // rather than being skipped.
          result.putParcelable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandiseSummaryDetail", this.merchandiseSummaryDetail as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
          result.putParcelable("prePayHistoryLot", this.prePayHistoryLot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
          result.putSerializable("prePayHistoryLot", this.prePayHistoryLot as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url,
        title)

    /**
     * The default for isOpenLot mirrors the data class, so callers may pass only the summary.
     */
    public fun actionMerchandiseSummeryDetailFragmentToLotExpandDetailsFragment(merchandisePresentation: MerchandiseSummaryPresentation, isOpenLot: Boolean = true):
        NavDirections =
        ActionMerchandiseSummeryDetailFragmentToLotExpandDetailsFragment(merchandisePresentation,
        isOpenLot)

    public fun actionMerchandiseDurationSelectorFragmentToCheckoutFragment(merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null, prePayHistoryLot: PrePayHistoryPresentation? = null):
        NavDirections =
        ActionMerchandiseDurationSelectorFragmentToCheckoutFragment(merchandiseSummaryDetail,
        prePayHistoryLot)
  }
}
