/*
 * Turns menu selections into actions. Each recognized item id first logs a content-selected
 * analytics event, then navigates from the dashboard, opens a share chooser or the store page, or
 * logs out. Ids not listed do nothing. Logout clears the local store and the saved vehicle list
 * and runs the caller's callback before navigating to sign-up.
 */
package com.velrano.reefmobile.presentation.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.navigation.NavController
import com.velrano.reef.mobile.R
import app.util2.getStringRes
import app.analytics.AnalyticsEvent
import app.store.LocalStore
import app.store.VehicleStore

object MenuHandler {
    /**
     * Every navigation here uses actions from the dashboard's directions, so navController must be
     * on the dashboard destination when this runs; otherwise navigate throws
     * IllegalArgumentException.
     */
    fun handleMenuItem(
        menuItem: MenuItem,
        navController: NavController,
        localStore: LocalStore,
        vehicleStore: VehicleStore,
        activity: MainActivity,
        analyticsEvent: AnalyticsEvent,
        onLogOutAction: () -> Unit,
    ) {
        when (menuItem.itemId) {
            R.id.menu_my_vehicles -> {
                analyticsEvent.logContentSelected("vehicles")
                val action = DashboardFragmentDirections.actionDashboardFragmentToMyVehiclesFragment()
                navController.navigate(action)
            }
            R.id.menu_my_profile -> {
                analyticsEvent.logContentSelected("profile")
                val action = DashboardFragmentDirections.actionDashboardFragmentToProfileFragment()
                navController.navigate(action)
            }
            R.id.menu_about -> {
                analyticsEvent.logContentSelected("about")
                val action = DashboardFragmentDirections.actionDashboardFragmentToAboutFragment()
                navController.navigate(action)
            }
            R.id.menu_help -> {
                analyticsEvent.logContentSelected("help")
                val action = DashboardFragmentDirections.actionDashboardFragmentToHelpFragment()
                navController.navigate(action)
            }
            R.id.menu_settings -> {
                analyticsEvent.logContentSelected("settings")
                val action = DashboardFragmentDirections.actionDashboardFragmentToSettingsFragment()
                navController.navigate(action)
            }
            R.id.menu_billing -> {
                analyticsEvent.logContentSelected("billing")
                val action = DashboardFragmentDirections.actionDashboardFragmentToBillingFragment()
                navController.navigate(action)
            }
            R.id.menu_invite_friends -> {
                analyticsEvent.logContentSelected("share")
                shareApp(activity)
            }
            R.id.menu_give_us_feed_back -> {
                analyticsEvent.logContentSelected("feedback")
                val action = DashboardFragmentDirections.actionDashboardFragmentToSendUsFeedback()
                navController.navigate(action)
            }
            R.id.menu_rate_our_app -> {
                analyticsEvent.logContentSelected("rate")
                rateApp(activity)
            }
            // Stored data is cleared and the callback run before navigating, so the sign-up
            // screen, opened with true as its argument, starts after the stored data is gone.
            R.id.menu_logout -> {
                analyticsEvent.logContentSelected("logout")
                localStore.clearAll()
                vehicleStore.removeKey("vehicle_list")
                onLogOutAction()
                val action = DashboardFragmentDirections.actionDashboardFragmentToSignup(true)
                navController.navigate(action)
            }
        }
    }

    private fun shareApp(activity: MainActivity) {
        val subject = getStringRes(R.string.app_name)
        val txt = StringBuilder()
        val Url = "https://play.google.com/store/apps/details?id=com.velrano.reef.mobile"

        val intro_txt = getStringRes(R.string.shareapp_intro_text)
        txt.append(intro_txt, Url)

        val share = Intent(Intent.ACTION_SEND).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, txt.toString())
            // Assigning flags replaces any flags set before, leaving only FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        activity.startActivity(Intent.createChooser(share, getStringRes(R.string.share_title)))
    }

    /**
     * Tries the market scheme first. If no activity can handle it, the resulting
     * ActivityNotFoundException leads to a second attempt that opens the https store page with a
     * plain view intent, without the extra flags.
     */
    fun rateApp(activity: MainActivity) {
        val uri: Uri = Uri.parse("market://details?id=com.velrano.reef.mobile")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Open the store in its own task and keep it out of the history.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            activity.startActivity(goToMarket, null)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.velrano.reef.mobile")
                ),
                null,
            )
        }
    }
}
