package com.velrano.reefmobile.presentation.history

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.checkout.CheckoutFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.settle
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** History > park again: refused while the lot's session runs, a new checkout once it has run out. */
@RunWith(RobolectricTestRunner::class)
class ParkAgainTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(context)

    @get:Rule
    val backend = TestBackend.Running()


    /** The vehicle from its sheet, confirm and pay, then the plate's question. */
    private fun pay(checkout: CheckoutFragment) {
        val shared: CheckoutDetailSharedViewModel by checkout.activityViewModels()
        shared.setSelectedVehicle(VehiclePresentation("Blue", "ABC123", vehicleId = checkout.viewModel.consumer!!.consumerAddresses!!.single().id))
        settle(1)
        checkout.viewModel.onClickEvent(R.id.btn_continue)
        settle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(6)
    }

    /** The texts of the app's top snackbars on the screen. */
    private fun MainActivity.snackbars(): List<String> {
        val found = ArrayList<String>()
        fun visit(view: android.view.View) {
            if (view.id == R.id.tv_custom_snackbar_message && view.isShown) found.add((view as TextView).text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(window.decorView)
        return found
    }

    private fun MainActivity.tapHistoryCard() {
        findViewById<RecyclerView>(R.id.history_carousel).getChildAt(0).performClick()
        settle(4)
    }

    @Test(timeout = 120_000)
    fun parkAgainOnceTheSessionRanOut() {
        TestBackend.signInWithCardAndVehicle("3055550183", store, "again@example.com")
        val main = launchApp()
        settle(2)

        // A quarter of an hour at the hourly lot, bought as a driver does: it goes to the history.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMerchandiseSummaryDetailFragment(
            merchandiseSummaryDetail = MerchandiseSummaryPresentation(id = "L-1002")))
        settle(3)
        (main.screen as MerchandiseSummaryDetailFragment).viewModel.onClickEvent(R.id.btn_pay_now)
        settle(1)
        val duration = main.supportFragmentManager.findFragmentByTag("DurationSelectorFrag") as DurationSelectorContentFragment
        duration.viewModel.selectedHour.value = 0
        duration.viewModel.selectedMinute.value = 15
        duration.viewModel.openCheckoutScreen()
        settle(4)
        pay(main.screen as CheckoutFragment)

        // While the session runs, park again is refused with the app's message.
        main.tapHistoryCard()
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
        assertTrue(main.snackbars().toString(), context.getString(R.string.active_session_error).replace("|", "") in main.snackbars())

        // Its time runs out on the dashboard; park again then opens the lot's checkout for the same stay and pays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        main.tapHistoryCard()
        pay(main.screen as CheckoutFragment)
        // only a paid checkout goes on to the dashboard
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
    }
}
