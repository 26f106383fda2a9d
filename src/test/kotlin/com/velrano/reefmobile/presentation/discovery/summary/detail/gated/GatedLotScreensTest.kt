package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.data.MerchandiseRepository
import app.graphql.GetActivePostpaySessionsQuery
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import beacon.ScanStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.main.MainActivity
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
import org.robolectric.Shadows.shadowOf

/** The gated lot L-1001 for a signed-up driver with a card on file: its cards, and opening its gate by Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class GatedLotScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val repository = MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))

    @get:Rule
    val backend = TestBackend.Running()

    private fun signedUpWithACard(phone: String): MainActivity {
        TestBackend.signIn(phone, store, "gate$phone@example.com")
        BackendServer.state().addCard("gate$phone@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        return launchApp().also { settle() }
    }


    @Test(timeout = 60_000)
    fun theGatedLotShowsItsCardOnTheLotScreen() {
        val main = signedUpWithACard("3055550181")
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data

        main.navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()

        val cards = (main.screen as GatedLotSummaryDetailFragment).childFragmentManager
        assertTrue(cards.findFragmentByTag(GatedLotFragment.TAG)!!.isVisible)
        assertEquals(R.id.gatedLotSummaryDetailFragment, main.navController.currentDestination?.id)
    }

    @Test(timeout = 60_000)
    fun tryAgainGetsTheGatesNewAnswerAndOnlyThenAsksWhetherItOpened() {
        val main = signedUpWithACard("3055550182")
        main.navController.navigate(R.id.bluetoothOpenGateFragment, bundleOf("sessionId" to "S-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val gate = main.screen as BluetoothOpenGateFragment
        val tryAgain = main.findViewById<View>(R.id.tv_try_again)
        // no gate in reach yet: the first attempt fails; the question shows only after the answer and the wait
        assertEquals(View.GONE, tryAgain.visibility)
        settle(7)
        assertEquals(ScanStatus.FAILED, gate.viewModel.tibaResponse.value)
        assertEquals(View.VISIBLE, tryAgain.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_open_gate).visibility)

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        gate.tibaGateAccessManager.initialize(context)
        tryAgain.performClick()
        settle(1)
        assertEquals(View.GONE, tryAgain.visibility)
        settle(7)

        assertEquals(ScanStatus.OPENED, gate.viewModel.tibaResponse.value)
        assertEquals(View.VISIBLE, tryAgain.visibility)
    }

    /** Clicks the shown text's nearest clickable view, as a finger on it would. */
    private fun MainActivity.tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(window.decorView) ?: throw AssertionError("no '$text' shown")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        settle()
    }

    @Test(timeout = 90_000)
    fun confirmingTheCardAtTheGatePreAuthorisesItAndEntersTheLot() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val main = signedUpWithACard("3055550183")
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data
        main.navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()

        main.tap("Open with Bluetooth")
        main.tap("Turn on Bluetooth")
        main.tap("Open with Bluetooth")
        main.tap("Confirm")

        // the backend approved the card at the lot, so the driver's stay there is listed, and the gate opens
        val client = SessionClient(store.getJwtToken(), emptyMap()).apolloClient
        val sessions = Rx3Apollo.from(client.query(GetActivePostpaySessionsQuery(Input.fromNullable(0), Input.fromNullable(20)))).blockingFirst()
        assertEquals(1, sessions.data!!.activePostpaySessions!!.totalElements)
        assertEquals(R.id.bluetoothOpenGateFragment, main.navController.currentDestination?.id)

        // once in, the lot goes to the dashboard's history, where the driver can park there again
        settle(8)
        main.tap("Yes, it opened")
        val again = launchApp().also { settle() }
        val history = again.findViewById<RecyclerView>(R.id.history_carousel)
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        assertTrue("Brickell Avenue Garage" in texts(history.getChildAt(0)))
    }
}
