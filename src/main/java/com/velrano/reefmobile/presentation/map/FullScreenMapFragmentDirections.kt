/*
 * Builds the navigation requests that lead away from the full-screen map. Each companion factory
 * wraps its arguments in a NavDirections object, and each nested data class pairs a fixed action
 * id with a Bundle built from its properties. The caller hands that object to a navigation
 * controller, which reads actionId and arguments. The destination reads values back by the same
 * string keys, so keys and value types here must match what each destination expects. The web view
 * action is not built here: it comes from GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.map

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion functions
 * and the nested action classes.
 */
class FullScreenMapFragmentDirections private constructor() {
  public companion object {
    /**
     * Hands url and title to the shared global action unchanged, so this screen reaches the web
     * view the same way other screens do.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections {
      var result = GlobalWebViewDirections.actionGlobalWebView(url, title)
      return result
    }

    /**
     * Both arguments default to null, so a caller may navigate to the active-session screen with
     * neither, one or both presentations.
     */
    public fun actionShowFullScreenMapToMyActiveSessionFragment(
      parkingPresentation: MyParkingPresentation? = null,
      parkingGatedPresentation: MyParkingGatedPresentation? = null,
    ): NavDirections = ActionShowFullScreenMapToMyActiveSessionFragment(parkingPresentation,
        parkingGatedPresentation)

    public fun actionShowFullScreenMapToGatedLotSummaryDetailFragment(
      entryPointId: Int = 0,
      isFromExtendSession: Boolean = false,
      quoteId: String? = null,
      merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
      parkingPresentation: MyParkingPresentation? = null,
    ): NavDirections = ActionShowFullScreenMapToGatedLotSummaryDetailFragment(entryPointId,
        isFromExtendSession, quoteId, merchandiseSummaryDetail, parkingPresentation)

    public fun actionShowFullScreenMapToMerchandiseSummaryDetailFragment(
      entryPointId: Int = 0,
      isFromExtendSession: Boolean = false,
      quoteId: String? = null,
      merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
      parkingPresentation: MyParkingPresentation? = null,
      shouldExpandMerchandiseInfo: Boolean = false,
      isOpenLot: Boolean = true,
    ): NavDirections = ActionShowFullScreenMapToMerchandiseSummaryDetailFragment(entryPointId,
        isFromExtendSession, quoteId, merchandiseSummaryDetail, parkingPresentation,
        shouldExpandMerchandiseInfo, isOpenLot)
  }

  /**
   * As a data class it compares by its two properties, so two requests carrying equal
   * presentations are equal.
   */
  public data class ActionShowFullScreenMapToMyActiveSessionFragment(
    public val parkingPresentation: MyParkingPresentation? = null,
    public val parkingGatedPresentation: MyParkingGatedPresentation? = null,
  ) : NavDirections {
    /**
     * The id is fixed per class and does not depend on the arguments; it must name an action
     * defined for the full-screen map in the navigation graph.
     */
    public override val actionId: Int = R.id.action_showFullScreenMap_to_myActiveSessionFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read of arguments; the properties are vals, so each read
       * yields the same keys and values.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If the type implements neither, the key is left out of the Bundle entirely,
        // even when the value is non-null.
        if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          // The nullable cast lets a null property be stored as a null entry under the key instead
          // of failing.
          result.putParcelable("parkingPresentation", this.parkingPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
          result.putSerializable("parkingPresentation", this.parkingPresentation as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("parkingGatedPresentation",
              this.parkingGatedPresentation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)
            ) {
          result.putSerializable("parkingGatedPresentation",
              this.parkingGatedPresentation as Serializable?)
        }
        return result
      }
  }

  public data class ActionShowFullScreenMapToGatedLotSummaryDetailFragment(
    public val entryPointId: Int = 0,
    public val isFromExtendSession: Boolean = false,
    public val quoteId: String? = null,
    public val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    public val parkingPresentation: MyParkingPresentation? = null,
  ) : NavDirections {
    /**
     * Points at the gated-lot summary destination; the argument set matches the merchandise action
     * except for its last two flags.
     */
    public override val actionId: Int = R.id.action_showFullScreenMap_to_gatedLotSummaryDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Primitive arguments are always written, so the destination sees 0 and false when the
        // caller kept the defaults.
        result.putInt("entryPointId", this.entryPointId)
        result.putBoolean("isFromExtendSession", this.isFromExtendSession)
        // A null quoteId is stored as a null String entry, so the key is present either way.
        result.putString("quoteId", this.quoteId)
        // The same Parcelable-then-Serializable order as above decides how the summary detail is
        // stored, or whether it is left out.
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
          result.putSerializable("parkingPresentation", this.parkingPresentation as
              Serializable?)
        }
        return result
      }
  }

  /**
   * Extends the gated-lot argument set with shouldExpandMerchandiseInfo and isOpenLot; note
   * isOpenLot defaults to true while every other flag defaults to false.
   */
  public data class ActionShowFullScreenMapToMerchandiseSummaryDetailFragment(
    public val entryPointId: Int = 0,
    public val isFromExtendSession: Boolean = false,
    public val quoteId: String? = null,
    public val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
    public val parkingPresentation: MyParkingPresentation? = null,
    public val shouldExpandMerchandiseInfo: Boolean = false,
    public val isOpenLot: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_showFullScreenMap_to_merchandiseSummaryDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
          result.putSerializable("parkingPresentation", this.parkingPresentation as
              Serializable?)
        }
        // Both flags are written unconditionally after the object entries; Bundle keys are
        // unordered, so the position of these writes does not affect the destination.
        result.putBoolean("shouldExpandMerchandiseInfo", this.shouldExpandMerchandiseInfo)
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }
}
