/*
 * Buys parking through the app's screens from launch: a lot's detail, the duration sheet, checkout
 * with a vehicle and a card, and the session then listed in My parking. Each test signs in with
 * the backend replacement, launches MainActivity and moves between screens with the nav controller
 * and the view models' click handlers. After each step it calls settle so the asynchronous loads
 * and navigation finish before it reads state. Dialogs are checked through ShadowDialog's latest
 * dialog, and CheckoutDetailSharedViewModel, shared through the activity, carries the chosen
 * vehicle into checkout.
 */
package com.velrano.reefmobile.presentation.checkout

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.datepicker.DateSelectionDialog
import app.preferences.AppPreferences
import backend.BackendServer
import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragmentDirections
import com.velrano.reefmobile.settle
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Buying a stay from the start: lot, duration, checkout with a vehicle and a card, and the session in My parking. */
@RunWith(RobolectricTestRunner::class)
class BuyParkingTest {

    /**
     * Each test instance builds its own store on the Robolectric application, and the sign-in
     * helpers write into it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(context)

    @get:Rule
    val backend = TestBackend.Running()


    /**
     * Null when no dialog has been shown; a latest dialog that is not an AlertDialog makes the
     * cast throw.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test(timeout = 120_000)
    fun twoHoursAreBoughtAndListed() {
        // This sign-in also gives the account a card and one vehicle.
        TestBackend.signInWithCardAndVehicle("3055550182", store, "buy@example.com")
        val main = launchApp()
        // Two seconds let the dashboard finish loading before navigation.
        settle(2)

        // The lot, then its duration: two hours.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMerchandiseSummaryDetailFragment(
            merchandiseSummaryDetail = MerchandiseSummaryPresentation(id = "L-1002")))
        // Only the lot id is passed, and the detail screen loads the rest within these three
        // seconds.
        settle(3)
        (main.screen as MerchandiseSummaryDetailFragment).viewModel.onClickEvent(R.id.btn_pay_now)
        settle(1)
        // The duration sheet is shown as a tagged fragment in the activity's manager, not as a
        // navigation destination, so it is found by its tag.
        val duration = main.supportFragmentManager.findFragmentByTag("DurationSelectorFrag") as DurationSelectorContentFragment
        // Two hours are set straight on the view model's selected hour.
        duration.viewModel.selectedHour.value = 2
        duration.viewModel.openCheckoutScreen()
        settle(4)
        // The cast fails unless checkout is the current screen.
        val checkout = main.screen as CheckoutFragment
        assertEquals(R.id.checkoutFragment, main.navController.currentDestination?.id)

        // Paying with no vehicle chosen is held back with the app's message.
        checkout.viewModel.onClickEvent(R.id.btn_continue)
        settle(1)
        // The blocking message is read from the dialog's standard message view.
        assertEquals(context.getString(R.string.checkout_error_update_profile),
            latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The message is dismissed so the next dialog check starts fresh.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The vehicle from its sheet raises no message; paying then asks to confirm the plate.
        val shared: CheckoutDetailSharedViewModel by checkout.activityViewModels()
        // The vehicle id comes from the consumer's only address, and single throws unless there is
        // exactly one.
        shared.setSelectedVehicle(VehiclePresentation("Blue", "ABC123", vehicleId = checkout.viewModel.consumer!!.consumerAddresses!!.single().id))
        settle(1)
        // Passes when no dialog exists or when the latest one is no longer showing.
        assertTrue(latestDialog()?.isShowing != true)
        checkout.viewModel.onClickEvent(R.id.btn_continue)
        settle(1)
        // The positive button confirms the plate and submits the payment.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Six seconds cover the purchase and the return to the dashboard.
        settle(6)

        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
        val myParking = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        // Exactly one bought session is expected in the My parking list; single throws otherwise.
        val session = myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingPresentation>().single()
        assertEquals("ABC123", session.vehiclePlate)
    }

    @Test(timeout = 120_000)
    fun aVehicleAddedInMyVehiclesRaisesNoMessageAtCheckout() {
        // Plain sign-in gives no vehicle; the card is added to the backend state separately.
        TestBackend.signIn("3055550183", store, "mine@example.com")
        BackendServer.state().addCard("mine@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        val main = launchApp()
        settle(2)

        // My vehicles > Add new vehicle > Save, back on My vehicles.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMyVehiclesFragment())
        // The add-vehicle screen is opened with "0" as its argument, from on top of My vehicles.
        main.navController.navigate(MyVehiclesFragmentDirections.actionMyVehiclesFragmentToAddVehicleFragment("0"))
        settle(1)
        (main.screen as AddVehicleFragment).viewModel.run {
            licencePlateNumberLive.value = "ABC123"
            licencePlateStateLive.value = "FL - Florida"
            // The form is filled and saved through the view model, not through the views.
            saveVehicle()
        }
        settle(4)
        // A save returns to My vehicles.
        assertEquals(R.id.myVehiclesFragment, main.navController.currentDestination?.id)

        // Later, a purchase: checkout opens without a message and offers the vehicles to choose from.
        main.navController.popBackStack()
        // Popping My vehicles leaves the dashboard current before the lot is opened.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMerchandiseSummaryDetailFragment(
            merchandiseSummaryDetail = MerchandiseSummaryPresentation(id = "L-1002")))
        settle(3)
        (main.screen as MerchandiseSummaryDetailFragment).viewModel.onClickEvent(R.id.btn_pay_now)
        settle(1)
        (main.supportFragmentManager.findFragmentByTag("DurationSelectorFrag") as DurationSelectorContentFragment).viewModel.openCheckoutScreen()
        // No hour was chosen here, so checkout opens with whatever the duration sheet starts with.
        settle(4)
        val checkout = main.screen as CheckoutFragment
        assertTrue(latestDialog()?.isShowing != true)
        // No plate is preset, and the select-vehicle label is shown so the driver can choose one.
        assertNull(checkout.viewModel.vehiclePlateLive.value)
        assertTrue(checkout.viewModel.showSelectVehicleLabel.get())
    }

    @Test(timeout = 120_000)
    fun daysAtTheLongTermLotAreBoughtUntilThePickedDate() {
        // Signs in with a card and one vehicle, as the two-hour test does.
        TestBackend.signInWithCardAndVehicle("3055550184", store, "days@example.com")
        val main = launchApp()
        settle(2)

        // The long-term lot asks for an end date: the day after tomorrow, from the date dialog.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMerchandiseSummaryDetailFragment(
            merchandiseSummaryDetail = MerchandiseSummaryPresentation(id = "L-1003")))
        // L-1003 is the long-term lot, whose duration is picked by end date rather than hours.
        settle(3)
        (main.screen as MerchandiseSummaryDetailFragment).viewModel.onClickEvent(R.id.btn_pay_now)
        settle(1)
        val duration = main.supportFragmentManager.findFragmentByTag("DurationSelectorFrag") as DurationSelectorContentFragment
        // Opens the DateSelectionDialog, read below as the latest dialog.
        duration.viewModel.pickEndDateClicked()
        settle(1)
        // The end date is today plus two days, by the device's calendar.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        (ShadowDialog.getLatestDialog() as DateSelectionDialog).run {
            // Calendar months count from zero, as DatePicker expects, so the values pass straight
            // through.
            datePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(1)
        duration.viewModel.openCheckoutScreen()
        settle(4)

        // Checkout prices the days; with the vehicle from its sheet, paying lists the session until that day.
        val checkout = main.screen as CheckoutFragment
        val shared: CheckoutDetailSharedViewModel by checkout.activityViewModels()
        // The same vehicle is chosen through the shared view model as in the two-hour test.
        shared.setSelectedVehicle(VehiclePresentation("Blue", "ABC123", vehicleId = checkout.viewModel.consumer!!.consumerAddresses!!.single().id))
        settle(1)
        checkout.viewModel.onClickEvent(R.id.btn_continue)
        settle(1)
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(6)

        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
        val myParking = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        val session = myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingPresentation>().single()
        // Only the day of the year is compared: an end on day 100 needs requestedTo to fall on day
        // 100, whatever the time of day.
        assertEquals(end.get(Calendar.DAY_OF_YEAR), Calendar.getInstance().apply { time = session.requestedTo }.get(Calendar.DAY_OF_YEAR))
    }
}
