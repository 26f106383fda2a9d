/*
 * Checks the app's start end to end under Robolectric: each test starts the local backend through
 * the rule, optionally signs a phone number in so that a token sits in the preferences, then calls
 * launchApp and inspects where the main navigation graph landed. The sign-in has to come before
 * launchApp, since the splash reads the stored session only once, when it starts. The drawer tests
 * drive the menu through select and then read the nav controller's current destination or the
 * intents that the application recorded.
 */
package com.velrano.reefmobile

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.history.HistoryListFragment
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.map.MapFragment
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start, as the launcher starts it: the splash decides, MainActivity shows the first screen and the drawer. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application context as the app, so a token that signIn saves here is the
     * one the splash finds, and logout's clearing shows up here afterwards.
     */
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the drawer and fires the item as a tap would, then idles the main looper so the
     * navigation or intent that the item triggers has happened before the caller asserts.
     */
    private fun MainActivity.select(item: Int) {
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    @Test
    fun aNewUserLandsOnTheSignUpScreen() {
        assertEquals(R.id.signup, launchApp().navController.currentDestination?.id)
    }

    @Test
    fun aStoredSessionLandsOnTheDashboard() {
        TestBackend.signIn("3055550170", store)
        val main = launchApp()
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
        // the map, my-parking and history panes are there even with nothing to show
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment
        // The dashboard holds its panes in its own child fragment manager, not in the nav host's.
        val panes = (host.childFragmentManager.primaryNavigationFragment as DashboardFragment).childFragmentManager
        assertTrue(panes.findFragmentById(R.id.fragment_map) is MapFragment)
        assertTrue(panes.findFragmentById(R.id.fragment_my_parking) is MyParkingFragment)
        assertTrue(panes.findFragmentById(R.id.fragment_history_list) is HistoryListFragment)
    }

    @Test
    fun eachDrawerItemReachesItsScreenOrAction() {
        TestBackend.signIn("3055550171", store)
        val main = launchApp()
        val screens = mapOf(
            R.id.menu_my_profile to R.id.profileFragment, R.id.menu_my_vehicles to R.id.myVehiclesFragment,
            R.id.menu_billing to R.id.billingFragment, R.id.menu_settings to R.id.settingsFragment,
            R.id.menu_help to R.id.helpFragment, R.id.menu_about to R.id.aboutFragment,
            R.id.menu_give_us_feed_back to R.id.sendUsFeedBackFragment,
        )
        for ((item, screen) in screens) {
            main.select(item)
            // Uses the menu item's resource name as the failure message, so a mismatch names the
            // drawer entry that went wrong.
            assertEquals(main.resources.getResourceEntryName(item), screen, main.navController.currentDestination?.id)
            // Returns to the dashboard so that each item is selected from the same starting
            // screen; idle lets the pop finish first.
            main.navController.popBackStack()
            idle()
        }
        main.select(R.id.menu_invite_friends)
        // nextStartedActivity removes the intent it returns, so the following check sees the
        // rate-our-app intent and not this chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        main.select(R.id.menu_rate_our_app)
        assertEquals("market", shadowOf(app).nextStartedActivity.data?.scheme)
    }

    @Test
    fun aboutShowsTheAppsVersion() {
        TestBackend.signIn("3055550173", store)
        val main = launchApp()
        main.select(R.id.menu_about)
        // Formats the expected text with the same string resource, so only the version argument is
        // being compared.
        assertEquals(main.getString(R.string.about_version_code, "3.2.1"), main.findViewById<TextView>(R.id.tv_version_label).text.toString())
    }

    @Test
    fun logoutClearsTheStoresAndReturnsToSignUp() {
        TestBackend.signIn("3055550172", store)
        val vehicles = VehiclePreferences(app, Gson())
        // Stored before launch so that logout has a vehicle to clear, which the last assertion
        // checks.
        vehicles.saveVehicle(VehiclePresentation(name = "Work car", licensePlate = "ABC123", vehicleId = "v1"))
        val main = launchApp()
        main.select(R.id.menu_logout)
        assertEquals(R.id.signup, main.navController.currentDestination?.id)
        // Back does not return to the signed-out dashboard
        main.onBackPressed()
        // Lets the back press reach the navigation component before the destination is read again.
        idle()
        assertEquals(R.id.signup, main.navController.currentDestination?.id)
        assertNull(store.getJwtToken())
        assertTrue(vehicles.getVehicles().isEmpty())
    }
}
