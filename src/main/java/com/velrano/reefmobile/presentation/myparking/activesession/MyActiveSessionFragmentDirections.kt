/*
 * Builds the navigation actions that lead away from the active parking session screen. Each action
 * is a NavDirections value that pairs a fixed action id with a Bundle of arguments. Callers get
 * these values from the companion factory functions, which only construct the nested data classes.
 * The navigation controller then reads actionId and arguments. The Bundle is rebuilt from the data
 * class fields each time it is read, and its string keys are the names under which the
 * destinations find the values.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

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
 * The private constructor means this class is never instantiated; only its nested action classes
 * and companion functions are used.
 */
class MyActiveSessionFragmentDirections private constructor() {
    data class ActionMyActiveSessionFragmentToContactUsFragment(
        val reasonForContacting: String?,
        val mainMessage: String?,
        val mainSentence: String?
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_myActiveSessionFragment_to_contactUsFragment

        /**
         * A fresh Bundle is created on every read. A null string is stored as a null entry under
         * its key, so all three keys are always present even when their values are absent.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reasonForContacting", this.reasonForContacting)
                result.putString("mainMessage", this.mainMessage)
                result.putString("mainSentence", this.mainSentence)
                return result
            }
    }

    data class ActionMyActiveSessionFragmentToCheckoutGatedLotFragment(
        val gatedActiveSession: MyParkingGatedPresentation,
        val isFromMyActiveSession: Boolean = false
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_myActiveSessionFragment_to_checkoutGatedLotFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made against the declared class, not the runtime instance, so the
                // same branch is taken on every read. Parcelable is tried first, so a class that
                // implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
                    result.putParcelable(
                        "gatedActiveSession",
                        this.gatedActiveSession as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
                    result.putSerializable(
                        "gatedActiveSession",
                        this.gatedActiveSession as Serializable
                    )
                } else {
                    // The failure surfaces only when arguments is read, not when the action is
                    // constructed.
                    throw UnsupportedOperationException(
                        MyParkingGatedPresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The flag is written after the presentation, so a throw above means no Bundle is
                // returned at all.
                result.putBoolean("isFromMyActiveSession", this.isFromMyActiveSession)
                return result
            }
    }

    data class ActionMyActiveSessionFragmentToMerchandiseSummaryDetailFragment(
        val entryPointId: Int = 0,
        val isFromExtendSession: Boolean = false,
        val quoteId: String? = null,
        val merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
        val parkingPresentation: MyParkingPresentation? = null,
        val shouldExpandMerchandiseInfo: Boolean = false,
        val isOpenLot: Boolean = true
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.action_myActiveSessionFragment_to_merchandiseSummaryDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("entryPointId", this.entryPointId)
                result.putBoolean("isFromExtendSession", this.isFromExtendSession)
                result.putString("quoteId", this.quoteId)
                // There is no else branch here, unlike the gated action, so a type that is neither
                // Parcelable nor Serializable leaves this key out silently instead of throwing. A
                // null presentation is written as a null entry under the key.
                if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putParcelable(
                        "merchandiseSummaryDetail",
                        this.merchandiseSummaryDetail as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
                    result.putSerializable(
                        "merchandiseSummaryDetail",
                        this.merchandiseSummaryDetail as Serializable?
                    )
                }
                // This follows the same rule as above: Parcelable first, then Serializable,
                // otherwise the key is omitted.
                if (Parcelable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
                    result.putParcelable(
                        "parkingPresentation",
                        this.parkingPresentation as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(MyParkingPresentation::class.java)) {
                    result.putSerializable(
                        "parkingPresentation",
                        this.parkingPresentation as Serializable?
                    )
                }
                result.putBoolean("shouldExpandMerchandiseInfo", this.shouldExpandMerchandiseInfo)
                // isOpenLot defaults to true, so a caller that leaves it out sends true, while
                // every other flag defaults to false.
                result.putBoolean("isOpenLot", this.isOpenLot)
                return result
            }
    }

    companion object {
        /**
         * This delegates to the shared global web view directions, so the action id comes from
         * there rather than from this screen.
         */
        fun actionGlobalWebView(url: String, title: String): NavDirections =
            GlobalWebViewDirections.actionGlobalWebView(url, title)

        fun actionMyActiveSessionFragmentToContactUsFragment(
            reasonForContacting: String?,
            mainMessage: String?,
            mainSentence: String?
        ): NavDirections =
            ActionMyActiveSessionFragmentToContactUsFragment(
                reasonForContacting,
                mainMessage,
                mainSentence
            )

        /**
         * The caller must supply the gated session, since it has no default. isFromMyActiveSession
         * is false unless it is passed explicitly.
         */
        fun actionMyActiveSessionFragmentToCheckoutGatedLotFragment(
            gatedActiveSession: MyParkingGatedPresentation,
            isFromMyActiveSession: Boolean = false
        ):
            NavDirections = ActionMyActiveSessionFragmentToCheckoutGatedLotFragment(
            gatedActiveSession,
            isFromMyActiveSession
        )

        /**
         * Every parameter has a default, so a call with no arguments yields entryPointId 0,
         * isFromExtendSession false, a null quoteId, null presentations,
         * shouldExpandMerchandiseInfo false and isOpenLot true.
         */
        fun actionMyActiveSessionFragmentToMerchandiseSummaryDetailFragment(
            entryPointId: Int = 0,
            isFromExtendSession: Boolean = false,
            quoteId: String? = null,
            merchandiseSummaryDetail: MerchandiseSummaryPresentation? = null,
            parkingPresentation: MyParkingPresentation? = null,
            shouldExpandMerchandiseInfo: Boolean = false,
            isOpenLot: Boolean = true
        ): NavDirections = ActionMyActiveSessionFragmentToMerchandiseSummaryDetailFragment(
            entryPointId,
            isFromExtendSession,
            quoteId,
            merchandiseSummaryDetail,
            parkingPresentation,
            shouldExpandMerchandiseInfo,
            isOpenLot
        )
    }
}
