/*
 * Sets up a session starting now through the backend's GraphQL API, then launches the app. It
 * checks that clicking the first row of the my-parking list opens the active-session destination
 * with its bottom sheet shown. The setup runs in order: sign in; add a card straight into the
 * backend state; read the card's id back; add a vehicle; request a two-hour quote at lot L-1003
 * from the current minute; buy it with that vehicle and card. Each Apollo call blocks with
 * blockingFirst, so the session exists before launchApp.
 */
package com.velrano.reefmobile.presentation.myparking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql.AddVehicleMutation
import app.graphql.CreateVehicleForUser
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.settle
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** A session bought for now shows on the dashboard, and its row opens the session's screen with its map and details. */
@RunWith(RobolectricTestRunner::class)
class ActiveSessionScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test
    fun theSessionsRowOpensItsScreen() {
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(app)))
        TestBackend.signIn("3055550154", store, "session@example.com")
        // The card goes straight into the backend's state for the signed-in e-mail, and the query
        // below reads it back as the user's only card.
        BackendServer.state().addCard("session@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        // The token is read from headers after signIn, and the client sends it with each call, so
        // its queries act for that user.
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        // single() throws unless the account returns exactly one card.
        val card = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single().id
        // The mutation returns a list whose only element is cast to CreateVehicleForUser to read
        // its id.
        val vehicle = (Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
            .data!!.createVehicleForUser.single() as CreateVehicleForUser).id
        // Truncating drops seconds and smaller units, so a start of 10:37:42 is sent as 10:37 and
        // the quote's end as 12:37.
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val quote = Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation("L-1003", start.toString(), start.plusHours(2).toString())))
            .blockingFirst().data!!.createMerchandiseQuote.quoteId
        Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicle, card, quote))).blockingFirst()

        val main = launchApp()
        settle()
        // listIn returns the first RecyclerView found depth-first under the my-parking fragment's
        // view; the !! fails the test if there is none.
        val list = listIn(main.findViewById(R.id.fragment_my_parking))!!
        // clickable returns the first view with a click listener in the row, checking the row
        // itself before its children.
        clickable(list.getChildAt(0))!!.performClick()
        settle()
        assertEquals(R.id.myActiveSessionFragment, main.navController.currentDestination?.id)
        assertTrue(main.findViewById<View>(R.id.cl_active_session_bottom_sheet).isShown)
    }

    /**
     * Returns the view itself if it is a RecyclerView, otherwise the first match among its
     * children in order, or null when there is none.
     */
    private fun listIn(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
}
