/*
 * Builds the navigation actions that leave the checkout screen, each as a NavDirections value that
 * pairs a destination action id with a Bundle of arguments. Every nested data class holds its
 * arguments as properties, and its arguments getter copies them into a new Bundle under fixed
 * string keys. Callers go through the companion factories, which return the plain NavDirections
 * type.
 */
package com.velrano.reefmobile.presentation.checkout

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable
import app.navigation.GlobalWebViewDirections

/**
 * The private constructor means this class is never instantiated, so the companion object and the
 * nested classes are the only entry points.
 */
class CheckoutFragmentDirections private constructor() {
  /**
   * All eight flags default to false. For example, passing only isFromCheckout = true yields a
   * bundle with that key true and the other seven keys present and false.
   */
  public data class ActionCheckoutFragmentToAddCreditCardFragment(
    public val isFromCheckout: Boolean = false,
    public val isFromMyQrCode: Boolean = false,
    public val isFromGatedBT: Boolean = false,
    public val isFromTransferParking: Boolean = false,
    public val isFromGatedQR: Boolean = false,
    public val isFromDashboard: Boolean = false,
    public val isFromOpenGate: Boolean = false,
    public val isFromAddPaymentReminder: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_addCreditCardFragment

    /**
     * A new Bundle is built on each read. Every key is always written, so the receiving screen
     * never finds any of these flags missing.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The key strings must match the argument names that the destination declares, or the
        // values will not be read back there.
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        result.putBoolean("isFromMyQrCode", this.isFromMyQrCode)
        result.putBoolean("isFromGatedBT", this.isFromGatedBT)
        result.putBoolean("isFromTransferParking", this.isFromTransferParking)
        result.putBoolean("isFromGatedQR", this.isFromGatedQR)
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        result.putBoolean("isFromOpenGate", this.isFromOpenGate)
        result.putBoolean("isFromAddPaymentReminder", this.isFromAddPaymentReminder)
        return result
      }
  }

  /**
   * The consumerId string is passed through as given, and its content is not checked.
   */
  public data class ActionCheckoutFragmentToAddVehicleFragment(
    public val consumerId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutFragment_to_addVehicleFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("consumerId", this.consumerId)
        return result
      }
  }

  public data class ActionCheckoutFragmentToNotificationReminderFragment(
    public val orderId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_notificationReminderFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public data class ActionCheckoutFragmentToDashboardFragment(
    public val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutFragment_to_dashboardFragment

    /**
     * Unlike the lot-details action, this getter has no else branch. If
     * MerchandiseSummaryPresentation were neither Parcelable nor Serializable, the key would be
     * left out silently instead of raising an error.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the runtime object, so the same branch is
        // taken for every instance. A null card is still stored under the key as an explicit null.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("displayMerchandiseSummaryCard",
              this.displayMerchandiseSummaryCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("displayMerchandiseSummaryCard", this.displayMerchandiseSummaryCard
              as Serializable?)
        }
        return result
      }
  }

  /**
   * isOpenLot defaults to true, unlike the boolean flags in the credit-card action, which default
   * to false.
   */
  public data class ActionCheckoutFragmentToLotExpandDetailsFragment(
    public val merchandisePresentation: MerchandiseSummaryPresentation,
    public val isOpenLot: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_lotExpandDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandisePresentation",
              this.merchandisePresentation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandisePresentation",
              this.merchandisePresentation as Serializable)
        } else {
          // The exception is thrown when the arguments are read, usually while navigating, not
          // when the action is constructed.
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }

  /**
   * The factory defaults mirror the constructor defaults. Because the factories are typed as
   * NavDirections, callers do not depend on the concrete data classes.
   */
  public companion object {
    public fun actionCheckoutFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false
    ): NavDirections = ActionCheckoutFragmentToAddCreditCardFragment(isFromCheckout,
        isFromMyQrCode, isFromGatedBT, isFromTransferParking, isFromGatedQR, isFromDashboard,
        isFromOpenGate, isFromAddPaymentReminder)

    public fun actionCheckoutFragmentToAddVehicleFragment(consumerId: String): NavDirections =
        ActionCheckoutFragmentToAddVehicleFragment(consumerId)

    public fun actionCheckoutFragmentToNotificationReminderFragment(orderId: String):
        NavDirections = ActionCheckoutFragmentToNotificationReminderFragment(orderId)

    public fun actionCheckoutFragmentToDashboardFragment(displayMerchandiseSummaryCard:
        MerchandiseSummaryPresentation? = null): NavDirections =
        ActionCheckoutFragmentToDashboardFragment(displayMerchandiseSummaryCard)

    public fun actionCheckoutFragmentToLotExpandDetailsFragment(merchandisePresentation:
        MerchandiseSummaryPresentation, isOpenLot: Boolean = true): NavDirections =
        ActionCheckoutFragmentToLotExpandDetailsFragment(merchandisePresentation, isOpenLot)

    /**
     * This factory delegates to GlobalWebViewDirections, so its action id and argument keys come
     * from that class rather than from this one.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
