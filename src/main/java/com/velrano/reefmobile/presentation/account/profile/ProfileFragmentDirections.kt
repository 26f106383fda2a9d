/*
 * Builds the navigation actions that leave the profile screen. Each action class pairs a nav-graph
 * action id with a Bundle that carries one consumer under the key "consumer". The companion
 * functions create these classes and return them typed as NavDirections. The web view action
 * passes through to GlobalWebViewDirections. The argument Bundle is built anew each time it is
 * read, not when the action is created.
 */
package com.velrano.reefmobile.presentation.account.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.email.ConsumerPresentation
import java.io.Serializable
import app.navigation.GlobalWebViewDirections

/**
 * The constructor is private so the class cannot be instantiated; its members are reached only
 * through the companion and the nested classes.
 */
class ProfileFragmentDirections private constructor() {
  data class ActionProfileFragmentToEditEmailFragment(
    val consumer: ConsumerPresentation
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph, or navigate fails at runtime.
     */
    public override val actionId: Int = R.id.action_profileFragment_to_editEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime and tries Parcelable before Serializable. If
        // ConsumerPresentation implements neither, reading arguments throws
        // UnsupportedOperationException, so navigate fails rather than the action's construction.
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          result.putParcelable("consumer", this.consumer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          result.putSerializable("consumer", this.consumer as Serializable)
        } else {
          throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This follows the same bundling rules as the email action but uses the phone screen's action
   * id.
   */
  data class ActionProfileFragmentToMobilePhoneFragment(
    val consumer: ConsumerPresentation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_mobilePhoneFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          result.putParcelable("consumer", this.consumer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerPresentation::class.java)) {
          result.putSerializable("consumer", this.consumer as Serializable)
        } else {
          throw UnsupportedOperationException(ConsumerPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This delegates to the shared global action, so the profile screen can open a web view with a
     * url and title.
     */
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    public fun actionProfileFragmentToEditEmailFragment(consumer: ConsumerPresentation): NavDirections =
        ActionProfileFragmentToEditEmailFragment(consumer)

    public fun actionProfileFragmentToMobilePhoneFragment(consumer: ConsumerPresentation):
        NavDirections = ActionProfileFragmentToMobilePhoneFragment(consumer)
  }
}
