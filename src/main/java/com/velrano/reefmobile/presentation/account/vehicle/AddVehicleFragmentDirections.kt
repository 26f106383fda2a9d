/*
 * Lists this screen's navigation actions. The only one forwards url and title to the global web
 * view action, and the private constructor leaves the companion as the only way in.
 */
package com.velrano.reefmobile.presentation.account.vehicle

import androidx.navigation.NavDirections

import app.navigation.GlobalWebViewDirections

public class AddVehicleFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalWebView(url: String, title: String):
        NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
