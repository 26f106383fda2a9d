/*
 * Builds the navigation actions out of the vehicle list screen. A typed action puts consumerId
 * into a fresh Bundle for the add-vehicle destination, and a companion forwards the global
 * web-view action to GlobalWebViewDirections. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.velrano.reefmobile.presentation.myvehicles

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

class MyVehiclesFragmentDirections private constructor() {
  data class ActionMyVehiclesFragmentToAddVehicleFragment(
    val consumerId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myVehiclesFragment_to_addVehicleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("consumerId", this.consumerId)
        return result
      }
  }

  companion object {
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    public fun actionMyVehiclesFragmentToAddVehicleFragment(consumerId: String): NavDirections =
        ActionMyVehiclesFragmentToAddVehicleFragment(consumerId)
  }
}
