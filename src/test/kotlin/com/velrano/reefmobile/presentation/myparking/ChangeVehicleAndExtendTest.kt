/*
 * Drives a bought session through two changes in the running app. Before launch, a backend user is
 * signed in with a card and one vehicle, a second vehicle XYZ789 is added, and a one-hour session
 * at lot L-1003 from the current minute is bought for the first vehicle. In the app, the session's
 * vehicle sheet picks its second row and confirms, and ParkingRegistry must then show XYZ789 for
 * the lot. The session is then reopened and extended, and the checkout must show XYZ789 without a
 * dialog, keep its total equal to its parts, and after confirming payment return to the dashboard.
 * The settle calls between steps let each step's work finish first.
 */
package com.velrano.reefmobile.presentation.myparking

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.graphql.AddVehicleMutation
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.parking.ParkingRegistry
import app.preferences.AppPreferences
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.checkout.CheckoutFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** A bought session's screen: another vehicle picked in its sheet, then the stay extended by an hour for that vehicle. */
@RunWith(RobolectricTestRunner::class)
class ChangeVehicleAndExtendTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(app)

    @get:Rule
    val backend = TestBackend.Running()


    @Test(timeout = 180_000)
    fun theVehicleIsChangedAndTheStayExtended() {
        // The sign-in helper's result is destructured into the Apollo client, the card id and the
        // first vehicle's id; the second vehicle below is added with the same client.
        val (client, card, vehicle) = TestBackend.signInWithCardAndVehicle("3055550171", store, "extend@example.com")
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Red", "CAR", "FL", "XYZ789"))).blockingFirst()
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val quote = Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation("L-1003", start.toString(), start.plusHours(1).toString())))
            .blockingFirst().data!!.createMerchandiseQuote.quoteId
        // The session is bought with the first vehicle, so picking XYZ789 later is a real change
        // of vehicle.
        Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicle, card, quote))).blockingFirst()

        val main = launchApp()
        settle()
        // Declared var because the screen is opened again after popping back, and the new fragment
        // instance replaces this one.
        var details = openSession(main)

        // The vehicle's sheet: the second row, then its button.
        details.viewModel.showUpdateVehicleClicked()
        settle(1)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<UpdateVehicleBottomSheetFragment>().single()
        // The assert below needs XYZ789 to sit at adapter position 1, the second row; the !! fails
        // if that row has no view holder.
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding.button.performClick()
        settle(3)
        // findMyParking looks the session up by lot id, and the !! fails the test if the lot has
        // none.
        assertEquals("XYZ789", ParkingRegistry.findMyParking("L-1003")!!.vehiclePlate)

        // Opened again, an hour more: the checkout shows that vehicle, raises no message, and its total is the sum of its parts.
        main.navController.popBackStack()
        settle()
        details = openSession(main)
        details.viewModel.extendSessionClicked()
        settle(3)
        // The selector is found by its fragment tag, and openCheckoutScreen runs with whatever
        // hour and minute it already holds.
        val duration = main.supportFragmentManager.findFragmentByTag("DurationSelectorFrag") as DurationSelectorContentFragment
        duration.viewModel.openCheckoutScreen()
        settle(4)
        val checkout = main.screen as CheckoutFragment
        // Passes when no dialog was ever shown or the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(checkout.binding.summarySection.detailText7.text.contains("XYZ789"))
        val model = checkout.viewModel
        // The 0.001 delta absorbs rounding in the double sums; for example, 5.00 + 0.35 + 0.43
        // need not equal 5.78 exactly as doubles.
        assertEquals(model.subTotal.value!! + model.totalFee.value!! + model.totalTaxes.value!!, model.totalQuote.value!!, 0.001)
        model.onClickEvent(R.id.btn_continue)
        settle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(6)
        // After the payment dialog is confirmed, the app must be back on the dashboard.
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
    }

    /**
     * Reads the single MyParkingPresentation from the my-parking fragment's list, where single()
     * throws unless exactly one is present. It then navigates to the active-session destination
     * with that presentation and returns that screen's bottom sheet. main.screen must be the
     * DashboardFragment when this is called.
     */
    private fun openSession(main: MainActivity): ActiveSessionBottomSheetFragment {
        val myParking = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        val session = myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingPresentation>().single()
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(parkingPresentation = session))
        settle()
        // last() takes the most recently added instance if more than one is attached.
        return main.screen.childFragmentManager.fragments.filterIsInstance<ActiveSessionBottomSheetFragment>().last()
    }
}
