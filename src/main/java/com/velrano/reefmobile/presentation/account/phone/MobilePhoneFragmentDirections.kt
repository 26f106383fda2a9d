/*
 * Builds the navigation actions for the phone screen. One action goes to the help screen and
 * carries an isFromSideMenu flag, which defaults to false. The other is a global web-view action
 * delegated to GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.account.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R

class MobilePhoneFragmentDirections private constructor() {
    companion object {
        fun actionMobilePhoneFragmentToHelpFragment(isFromSideMenu: Boolean = false): NavDirections =
            ActionMobilePhoneFragmentToHelpFragment(isFromSideMenu)

        fun actionGlobalWebView(
            url: String, title: String,
        ): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)
    }

    data class ActionMobilePhoneFragmentToHelpFragment(
        val isFromSideMenu: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_mobilePhoneFragment_to_helpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read of arguments builds a new Bundle holding the flag under
                // "isFromSideMenu".
                result.putBoolean("isFromSideMenu", this.isFromSideMenu)
                return result
            }
    }
}
