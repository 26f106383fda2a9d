/*
 * Signs in on the test backend and adds two vehicles to the account through GraphQL. It then
 * launches the app, navigates to My vehicles and counts the rows in the first RecyclerView found
 * in the current destination's view tree. The vehicles are added before the app starts, and each
 * addition is waited for.
 */
package com.velrano.reefmobile.presentation.myvehicles

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.graphql.AddVehicleMutation
import app.remote.session.SessionClient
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My vehicles, opened from the dashboard, draws a row for each of the account's vehicles. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test
    fun eachVehicleIsARow() {
        // The header provider is built before sign-in, but its token is read only after signIn, so
        // the client carries the signed-in session.
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(app)))
        TestBackend.signIn("3055550151", store)
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        // blockingFirst waits for each addition, so both vehicles exist on the backend before the
        // app is launched.
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Van", "CAR", "FL", "XYZ789"))).blockingFirst()
        val main = launchApp()
        main.navController.navigate(R.id.myVehiclesFragment)
        settle()

        // The nav host's primary navigation fragment is the destination navigated to above, whose
        // view is searched.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment
        val list = rows(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        // childCount counts the row views attached to the list, which is two for two vehicles.
        assertEquals(2, list.childCount)
    }

    /**
     * Searches depth-first: it returns the view when it is a RecyclerView and otherwise tries each
     * child in order. A leaf that is not a ViewGroup fails its cast, runCatching turns that into
     * null, and firstNotNullOf throws NoSuchElementException when no child holds a list.
     */
    private fun rows(v: View): RecyclerView = v as? RecyclerView
        ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { rows(v.getChildAt(it)) }.getOrNull() }
}
