/*
 * Runs a whole gated-lot stay through the launched MainActivity against the TestBackend. The test
 * first prepares the server directly: it signs in, adds a card, reads the card's id back over
 * GraphQL and pre-authorises that card at a lot. The app therefore starts with an active gated
 * session. It then walks the screens: My parking lists the session, its details end parking, and
 * the checkout screen shows the bill. Paying and confirming the plate exit then returns to the
 * dashboard with the session gone. settle is called after each step, before the screen is read.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import android.view.View
import android.widget.TextView
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.PreAuthPaymentMethodMutation
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myparking.MyParkingAdapter
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment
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

/** A gated stay from the start: the entry, the session's screen, pay & exit's bill, and leaving by plate. */
@RunWith(RobolectricTestRunner::class)
class PayAndExitTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(context)

    @get:Rule
    val backend = TestBackend.Running()


    /**
     * Reads a TextView's current text by id from the whole activity; a missing view makes the call
     * throw.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test(timeout = 120_000)
    fun aGatedStayIsBilledAndLeftByPlate() {
        TestBackend.signIn("3055550181", store, "gate@example.com")
        // The card is added under the same e-mail that signIn used, so the account query below
        // returns it.
        BackendServer.state().addCard("gate@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        // A client built from the stored token queries the backend as the signed-in user, without
        // going through the app's screens.
        val client = SessionClient(store.getJwtToken(), emptyMap()).apolloClient
        // single() fails if the account holds no card or more than one.
        val cardId = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single().id
        // The entry: the card's approval at the gate of a gated lot lets the driver in.
        Rx3Apollo.from(client.mutate(PreAuthPaymentMethodMutation("L-1004", cardId))).blockingFirst()

        // The app launches only after the server already holds the pre-authorised session.
        val main = launchApp()
        settle(4)
        // My parking is a child fragment of the dashboard, found by its container id.
        val myParking = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        assertEquals("My parking", myParking.binding.root.findViewById<TextView>(R.id.txt_title).text.toString())
        val session = myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingGatedPresentation>().single()
        (myParking.binding.recyclerView.adapter as MyParkingAdapter).gatedListener!!(session)
        settle(2)
        // The details fragment is found by tag among the current screen's children.
        val details = main.screen.childFragmentManager.findFragmentByTag("MyGatedSessionDetailsFragment") as MyGatedSessionDetailsFragment
        // Ending parking here leads to the pay & exit screen that is checked next.
        details.viewModel.endParking()
        settle(3)

        // Pay & exit: the bill's labels, no lot price in its header, and the total from entry to now.
        assertTrue(main.screen is CheckoutGatedLotFragment)
        assertEquals(listOf("Fees", "Taxes"), listOf(main.text(R.id.tv_exit_fees), main.text(R.id.tv_exit_taxes)))
        val shown = ArrayList<String>()
        // Walks the screen's view tree depth first and keeps only shown TextViews, so hidden text
        // is not counted.
        fun collect(view: View) {
            if (view is TextView && view.isShown) shown.add(view.text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(main.screen.requireView())
        // A bare "Total" label must be present, and no text may start with "Total $". The
        // collected list is the failure message.
        assertTrue(shown.toString(), shown.none { it.startsWith("Total $") } && "Total" in shown)
        // Some shown text must be a dollar amount with exactly two decimals, such as $12.50.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\$\\d+\\.\\d\\d")) })

        // Pay and exit; the plate reader opened the gate.
        main.findViewById<View>(R.id.btn_exit).performClick()
        // This opens the plate-reader question, whose yes button is pressed next.
        settle(1)
        main.findViewById<View>(R.id.btn_lpr_yes).performClick()
        settle(8)
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
        // The lot let the car out: My parking, asked again, no longer lists the session.
        val listed = (main.screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        // The dashboard's My parking, read again, has no gated entry left.
        assertTrue(listed.viewModel.myParkingList.value!!.none { it is MyParkingGatedPresentation })
    }
}
