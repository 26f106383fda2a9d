/*
 * Buys a two-hour parking session that starts tomorrow on the test backend, then launches the app.
 * It checks that the dashboard's My parking list holds exactly that session and that the session's
 * detail sheet offers a vehicle change. The steps run in a fixed order: sign-in with a card and
 * vehicle, quote request, purchase, app launch, then navigation to the active-session screen. The
 * backend rule provides the running server that the GraphQL client uses for each call.
 */
package com.velrano.reefmobile.presentation.myparking

import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.preferences.AppPreferences
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.settle
import crypto.Decryptor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** A session bought for tomorrow is listed in My parking, and its screen offers to change the vehicle. */
@RunWith(RobolectricTestRunner::class)
class SessionForTomorrowTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences store is built over the Robolectric application and handed to the sign-in
     * helper before the app is launched.
     */
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 120_000)
    fun aSessionForTomorrowIsListed() {
        val (client, card, vehicle) = TestBackend.signInWithCardAndVehicle("3055550163", store, "tomorrow@example.com")
        // Truncating to minutes drops seconds and nanos from the ISO text sent to the backend.
        // plusDays(1) puts the start a day ahead, so the session has not begun when the screen
        // opens: a run at 10:15:42 gives tomorrow at 10:15.
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusDays(1)
        // The quote covers the lot from start to start plus two hours, both sent as LocalDateTime
        // text. blockingFirst waits for the reply, and the returned quote id feeds the purchase.
        val quote = Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation("L-1003", start.toString(), start.plusHours(2).toString())))
            .blockingFirst().data!!.createMerchandiseQuote.quoteId
        // The purchase binds the signed-in vehicle and card to the quote. It must finish before
        // launch so the app finds the session.
        Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicle, card, quote))).blockingFirst()

        val main = launchApp()
        settle()
        // My parking is a child of the dashboard fragment, found by its container id. Both casts
        // fail if the launched screen is not the dashboard.
        val myParking = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        // filterIsInstance skips list items of other types, and single() fails unless exactly one
        // MyParkingPresentation is listed, so the bought session must be the only one.
        val session = myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingPresentation>().single()
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(parkingPresentation = session))
        settle()
        // last() takes the most recently added sheet if more than one
        // ActiveSessionBottomSheetFragment is present.
        val details = main.screen.childFragmentManager.fragments.filterIsInstance<ActiveSessionBottomSheetFragment>().last()
        assertTrue(details.viewModel.shouldUserUpdateVehicle.get())
    }
}
