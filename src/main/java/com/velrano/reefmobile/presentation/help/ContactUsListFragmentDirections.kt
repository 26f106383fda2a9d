/*
 * Builds the navigation actions available from the contact list screen. A global web view action
 * is forwarded to GlobalWebViewDirections, and an action to the contact form carries three
 * nullable strings as its arguments.
 */
package com.velrano.reefmobile.presentation.help

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R

class ContactUsListFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    public fun actionContactUsListFragmentToContactUsFragment(
      reasonForContacting: String?,
      mainMessage: String?,
      mainSentence: String?,
    ): NavDirections =
        ActionContactUsListFragmentToContactUsFragment(reasonForContacting, mainMessage, mainSentence)
  }

  data class ActionContactUsListFragmentToContactUsFragment(
    val reasonForContacting: String?,
    val mainMessage: String?,
    val mainSentence: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactUsListFragment_to_contactUsFragment


    /**
     * A new Bundle is built on every read, using camelCase keys unlike the snake_case keys of the
     * list screen's own arguments. Null values are stored as present keys holding null.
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
}
