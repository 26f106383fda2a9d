/*
 * Builds the navigation actions that lead away from the help screen. The contact action carries
 * three nullable strings whose Bundle keys match what ContactUsFragmentArgs reads. The web-view
 * action is handed off to GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.help

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

/**
 * The constructor is private, so callers use only the companion factories.
 */
class HelpFragmentDirections private constructor() {
    companion object {
        fun actionHelpFragmentToContactUsFragment(
            reasonForContacting: String?, mainMessage: String?, mainSentence: String?): NavDirections =
                ActionHelpFragmentToContactUsFragment(reasonForContacting, mainMessage, mainSentence)

        fun actionGlobalWebView(url: String, title: String): NavDirections =
                GlobalWebViewDirections.actionGlobalWebView(url, title)
    }

    data class ActionHelpFragmentToContactUsFragment(
            val reasonForContacting: String?,
            val mainMessage: String?,
            val mainSentence: String?
    ) : NavDirections {
        /**
         * Each key is written even when its value is null. That way the containsKey checks in
         * ContactUsFragmentArgs.fromBundle pass, and null arrives as null instead of as a
         * missing-argument error.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reasonForContacting", this.reasonForContacting)
                result.putString("mainMessage", this.mainMessage)
                result.putString("mainSentence", this.mainSentence)
                return result
            }

        override val actionId: Int = R.id.action_helpFragment_to_contactUsFragment
    }
}
