package com.velrano.reefmobile.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.google.android.gms.maps.model.LatLng
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * The constructor is private, so callers go through the companion functions. Each action either
 * carries its arguments in a data class or uses a bare action id when it has none.
 */
class DashboardFragmentDirections private constructor() {
  /**
   * All eight flags default to false. Callers set only the one that names the entry point, and the
   * receiver can check each key without handling absence.
   */
  data class ActionDashboardFragmentToAddCreditCardFragment(
    val isFromCheckout: Boolean = false,
    val isFromMyQrCode: Boolean = false,
    val isFromGatedBT: Boolean = false,
    val isFromTransferParking: Boolean = false,
    val isFromGatedQR: Boolean = false,
    val isFromDashboard: Boolean = false,
    val isFromOpenGate: Boolean = false,
    val isFromAddPaymentReminder: Boolean = false
  ) : NavDirections {
    /**
     * The id is fixed per class, so every instance of this class navigates along the same action.
     * Only the Bundle differs.
     */
    override val actionId: Int = R.id.action_dashboardFragment_to_addCreditCardFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. Changing the returned Bundle does not
        // change this object, and a later read reflects the current property values.
        val result = Bundle()
        // These string keys are the contract with the destination screen, which reads the values
        // back by the same names. Renaming a property here without renaming the key on the
        // receiving side loses the value there.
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
   * Both objects are optional. Neither, either or both may be passed, and each one absent from the
   * call is written as null under its key.
   */
  data class ActionDashboardFragmentToCheckoutFragment(
    val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    val prePayHistoryLot: PrePayHistoryPresentation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_checkoutFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // a Parcelable. If the type implements neither, this optional key is left out of the
        // Bundle with no error, and the receiver sees it as absent.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          // A null value is still written under the key. The receiver gets an explicit null, not a
          // missing entry.
          result.putParcelable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
          result.putParcelable("prePayHistoryLot", this.prePayHistoryLot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PrePayHistoryPresentation::class.java)) {
          result.putSerializable("prePayHistoryLot", this.prePayHistoryLot as Serializable?)
        }
        return result
      }
  }

  /**
   * gatedActiveSession has no default and is not nullable. This action therefore needs a session
   * object and throws at argument time if that type stops being Parcelable or Serializable.
   */
  data class ActionDashboardFragmentToCheckoutGatedLotFragment(
    val gatedActiveSession: MyParkingGatedPresentation,
    val isFromMyActiveSession: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_checkoutGatedLotFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("gatedActiveSession", this.gatedActiveSession as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putSerializable("gatedActiveSession", this.gatedActiveSession as Serializable)
        } else {
          // The gated session is the only required object argument, so a type that is neither
          // Parcelable nor Serializable cannot be skipped here as the optional ones are. It fails
          // when the arguments are read, not when the object is built.
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromMyActiveSession", this.isFromMyActiveSession)
        return result
      }
  }

  /**
   * Every argument has a default, so the map can open with no location or card. In that case
   * latLng and displayMerchandiseSummaryCard are stored as null, and zoom is stored as 13.
   */
  data class ActionDashboardFragmentToFullScreenMap(
    val latLng: LatLng? = null,
    val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
    val showNearestLot: Boolean = false,
    val zoom: Float = 13f
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_full_screen_map

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("latLng", this.latLng as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("latLng", this.latLng as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("displayMerchandiseSummaryCard",
              this.displayMerchandiseSummaryCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("displayMerchandiseSummaryCard",
              this.displayMerchandiseSummaryCard as Serializable?)
        }
        result.putBoolean("showNearestLot", this.showNearestLot)
        // The zoom default is 13f both here and in the companion factory. Change both together, or
        // the two ways of building this action would give different zoom levels.
        result.putFloat("zoom", this.zoom)
        return result
      }
  }

  data class ActionDashboardFragmentToHelpFragment(
    val isFromSideMenu: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_helpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSideMenu", this.isFromSideMenu)
        return result
      }
  }

  data class ActionDashboardFragmentToMerchandiseSummaryDetailFragment(
    val entryPointId: Int = 0,
    val isFromExtendSession: Boolean = false,
    val quoteId: String? = null,
    val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    val parkingPresentation: MyParkingPresentation? = null,
    val shouldExpandMerchandiseInfo: Boolean = false,
    val isOpenLot: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_merchandiseSummaryDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // entryPointId defaults to 0, and the value is always written. A receiver reading 0 cannot
        // tell it apart from an unset value.
        result.putInt("entryPointId", this.entryPointId)
        result.putBoolean("isFromExtendSession", this.isFromExtendSession)
        // quoteId is nullable. When it is null the key is still present with a null value, so the
        // receiver cannot tell an explicit null from the default.
        result.putString("quoteId", this.quoteId)
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        result.putBoolean("shouldExpandMerchandiseInfo", this.shouldExpandMerchandiseInfo)
        // isOpenLot is the one flag in this file that defaults to true. A caller that leaves it
        // out gets the open-lot behaviour, not the gated one.
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }

  /**
   * Either presentation may be null. The receiver decides from which key holds a value whether the
   * session is gated.
   */
  data class ActionDashboardFragmentToMyActiveSessionFragment(
    val parkingPresentation: MyParkingPresentation? = null,
    val parkingGatedPresentation: MyParkingGatedPresentation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_myActiveSessionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("parkingGatedPresentation",
              this.parkingGatedPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putSerializable("parkingGatedPresentation",
              this.parkingGatedPresentation as Serializable?)
        }
        return result
      }
  }

  /**
   * Both receipt identifiers are required non-null strings. Unlike the optional strings elsewhere,
   * they are never written as null.
   */
  data class ActionDashboardFragmentToReceiptFragment(
    val orderId: String,
    val receiptNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_receiptFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("receiptNumber", this.receiptNumber)
        return result
      }
  }

  data class ActionDashboardFragmentToSignup(
    val displayEmail: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_signup

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("displayEmail", this.displayEmail)
        return result
      }
  }

  /**
   * This action and the one below start from the full-screen map, not from the dashboard, but they
   * are built here with the same kind of argument Bundle.
   */
  data class ActionShowFullScreenMapToGatedLotSummaryDetailFragment(
    val entryPointId: Int = 0,
    val isFromExtendSession: Boolean = false,
    val quoteId: String? = null,
    val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    val parkingPresentation: MyParkingPresentation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_showFullScreenMap_to_gatedLotSummaryDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("entryPointId", this.entryPointId)
        result.putBoolean("isFromExtendSession", this.isFromExtendSession)
        result.putString("quoteId", this.quoteId)
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandiseSummaryDetail",
              this.merchandiseSummaryDetail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        return result
      }
  }

  data class ActionShowFullScreenMapToMyActiveSessionFragment(
    val parkingPresentation: MyParkingPresentation? = null,
    val parkingGatedPresentation: MyParkingGatedPresentation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_showFullScreenMap_to_myActiveSessionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putSerializable("parkingPresentation", this.parkingPresentation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("parkingGatedPresentation",
              this.parkingGatedPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putSerializable("parkingGatedPresentation",
              this.parkingGatedPresentation as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections. Its arguments are empty, so nothing
     * needs to be read on the other side.
     */
    fun actionDashboardFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_aboutFragment)

    /**
     * The factory defaults mirror the data class defaults one for one. A default changed in only
     * one place makes the two construction paths disagree.
     */
    fun actionDashboardFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false
    ): NavDirections =
        ActionDashboardFragmentToAddCreditCardFragment(isFromCheckout, isFromMyQrCode, isFromGatedBT,
            isFromTransferParking, isFromGatedQR, isFromDashboard, isFromOpenGate,
            isFromAddPaymentReminder)

    fun actionDashboardFragmentToBillingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_billingFragment)

    fun actionDashboardFragmentToCheckoutFragment(
      merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
      prePayHistoryLot: PrePayHistoryPresentation? = null
    ): NavDirections =
        ActionDashboardFragmentToCheckoutFragment(merchandiseSummaryDetail, prePayHistoryLot)

    /**
     * The gated session object is required. Reading the resulting arguments throws if its type is
     * neither Parcelable nor Serializable.
     */
    fun actionDashboardFragmentToCheckoutGatedLotFragment(
      gatedActiveSession: MyParkingGatedPresentation,
      isFromMyActiveSession: Boolean = false
    ): NavDirections =
        ActionDashboardFragmentToCheckoutGatedLotFragment(gatedActiveSession, isFromMyActiveSession)

    fun actionDashboardFragmentToFullScreenMap(
      latLng: LatLng? = null,
      displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
      showNearestLot: Boolean = false,
      zoom: Float = 13f
    ): NavDirections = ActionDashboardFragmentToFullScreenMap(latLng, displayMerchandiseSummaryCard,
        showNearestLot, zoom)

    fun actionDashboardFragmentToHelpFragment(isFromSideMenu: Boolean = false): NavDirections =
        ActionDashboardFragmentToHelpFragment(isFromSideMenu)

    fun actionDashboardFragmentToMerchandiseSummaryDetailFragment(
      entryPointId: Int = 0,
      isFromExtendSession: Boolean = false,
      quoteId: String? = null,
      merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
      parkingPresentation: MyParkingPresentation? = null,
      shouldExpandMerchandiseInfo: Boolean = false,
      isOpenLot: Boolean = true
    ): NavDirections =
        ActionDashboardFragmentToMerchandiseSummaryDetailFragment(entryPointId, isFromExtendSession,
            quoteId, merchandiseSummaryDetail, parkingPresentation, shouldExpandMerchandiseInfo,
            isOpenLot)

    fun actionDashboardFragmentToMyActiveSessionFragment(
      parkingPresentation: MyParkingPresentation? = null,
      parkingGatedPresentation: MyParkingGatedPresentation? = null
    ): NavDirections =
        ActionDashboardFragmentToMyActiveSessionFragment(parkingPresentation,
            parkingGatedPresentation)

    fun actionDashboardFragmentToMyVehiclesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_myVehiclesFragment)

    fun actionDashboardFragmentToNoInternetOpenGateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_noInternetOpenGateFragment)

    fun actionDashboardFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_profileFragment)

    fun actionDashboardFragmentToReceiptFragment(orderId: String, receiptNumber: String):
        NavDirections = ActionDashboardFragmentToReceiptFragment(orderId, receiptNumber)

    fun actionDashboardFragmentToScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_scannerFragment)

    fun actionDashboardFragmentToSendUsFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_send_us_feedback)

    fun actionDashboardFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment)

    fun actionDashboardFragmentToSignup(displayEmail: Boolean = false): NavDirections =
        ActionDashboardFragmentToSignup(displayEmail)

    /**
     * The web view action is built by GlobalWebViewDirections, so both url and title must be
     * given. How they are stored is decided there.
     */
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.WebViewActions.create(url, title)

    fun actionShowFullScreenMapToGatedLotSummaryDetailFragment(
      entryPointId: Int = 0,
      isFromExtendSession: Boolean = false,
      quoteId: String? = null,
      merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
      parkingPresentation: MyParkingPresentation? = null
    ): NavDirections =
        ActionShowFullScreenMapToGatedLotSummaryDetailFragment(entryPointId, isFromExtendSession,
            quoteId, merchandiseSummaryDetail, parkingPresentation)

    fun actionShowFullScreenMapToMyActiveSessionFragment(
      parkingPresentation: MyParkingPresentation? = null,
      parkingGatedPresentation: MyParkingGatedPresentation? = null
    ): NavDirections =
        ActionShowFullScreenMapToMyActiveSessionFragment(parkingPresentation,
            parkingGatedPresentation)
  }
}
