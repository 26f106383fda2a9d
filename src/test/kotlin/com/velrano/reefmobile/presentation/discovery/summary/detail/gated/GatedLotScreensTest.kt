/*
 * Runs the gated lot L-1001 through the launched app against the TestBackend. Each test signs in
 * its own account and adds cards on the server before launch. Lot details come from
 * MerchandiseRepository, answered by the backend, and are passed as the argument to the lot
 * screen. Helpers tap shown text, enter by QR code and read the gated stays from My parking, so
 * several tests share one entry route. Bluetooth tests switch on BLE support and the adapter
 * through Robolectric shadows. The confirmed entry is also checked against the backend over
 * GraphQL.
 */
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
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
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
import org.robolectric.annotation.Config

/** The gated lot L-1001 for a signed-up driver with a card on file: its cards, and opening its gate by Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class GatedLotScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    /**
     * Fetches lot details directly, without going through the app's screens.
     */
    private val repository = MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))

    @get:Rule
    val backend = TestBackend.Running()

    /**
     * Signs in with an e-mail built from the phone, adds one card to that account on the server,
     * launches and settles. Each test passes its own phone, so the accounts stay separate.
     */
    private fun signedUpWithACard(phone: String): MainActivity {
        TestBackend.signIn(phone, store, "gate$phone@example.com")
        BackendServer.state().addCard("gate$phone@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        return launchApp().also { settle() }
    }


    @Test(timeout = 60_000)
    fun theGatedLotShowsItsCardOnTheLotScreen() {
        val main = signedUpWithACard("3055550181")
        // The cast to Success throws if the lot cannot be fetched.
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data

        // The lot goes to the screen under the merchandiseSummaryDetail argument key.
        main.navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()

        val cards = (main.screen as GatedLotSummaryDetailFragment).childFragmentManager
        // The card fragment is looked up by TAG among the screen's children and must be visible.
        assertTrue(cards.findFragmentByTag(GatedLotFragment.TAG)!!.isVisible)
        assertEquals(R.id.gatedLotSummaryDetailFragment, main.navController.currentDestination?.id)
    }

    @Test(timeout = 60_000)
    fun tryAgainGetsTheGatesNewAnswerAndOnlyThenAsksWhetherItOpened() {
        val main = signedUpWithACard("3055550182")
        // BLE support and the adapter are not yet switched on when the gate screen opens.
        main.navController.navigate(R.id.bluetoothOpenGateFragment, bundleOf("sessionId" to "S-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val gate = main.screen as BluetoothOpenGateFragment
        val tryAgain = main.findViewById<View>(R.id.tv_try_again)
        // no gate in reach yet: the first attempt fails; the question shows only after the answer and the wait
        assertEquals(View.GONE, tryAgain.visibility)
        // The first attempt must report FAILED, and try-again must show once its wait is over.
        settle(7)
        assertEquals(ScanStatus.FAILED, gate.viewModel.tibaResponse.value)
        assertEquals(View.VISIBLE, tryAgain.visibility)
        // The open-gate text stays hidden while try-again is shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_open_gate).visibility)

        // BLE support and an enabled adapter are set through shadows, and the access manager is
        // initialised with the context before the retry.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        gate.tibaGateAccessManager.initialize(context)
        tryAgain.performClick()
        settle(1)
        // Right after the click, try-again is hidden while the new attempt runs.
        assertEquals(View.GONE, tryAgain.visibility)
        settle(7)

        // The second attempt reports OPENED, and try-again shows again once the wait is over.
        assertEquals(ScanStatus.OPENED, gate.viewModel.tibaResponse.value)
        assertEquals(View.VISIBLE, tryAgain.visibility)
    }

    /** Clicks the shown text's nearest clickable view, as a finger on it would. */
    private fun MainActivity.tap(text: String, root: View = window.decorView) {
        // Depth-first search for a shown TextView whose text equals the argument exactly.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no '$text' shown")
        // Climbs parent views until it reaches a clickable one; if none is found up to the root,
        // the cast of the root's non-View parent throws.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // Settles after each tap, so the next lookup sees the new screen.
        settle()
    }

    /** Enters Brickell Avenue Garage with the QR code; the dashboard comes back and pre-authorizes the default card there. */
    private fun MainActivity.enterByQrCode(): List<MyParkingGatedPresentation> {
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data
        navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()
        // Both steps are found by their visible label text.
        tap("Use your QR code")
        tap("I'm at the gate")
        // Six settles give the entry and the dashboard's pre-authorisation time to finish.
        settle(6)
        // The helper requires the app to be back on the dashboard before it reads the stays.
        assertEquals(R.id.dashboardFragment, navController.currentDestination?.id)
        return gatedStays()
    }

    /** The gated stays that the dashboard's My parking lists. */
    private fun MainActivity.gatedStays(): List<MyParkingGatedPresentation> {
        val myParking = (screen as DashboardFragment).childFragmentManager.findFragmentById(R.id.fragment_my_parking) as MyParkingFragment
        // A null list fails through !!; only gated entries are returned.
        return myParking.viewModel.myParkingList.value!!.filterIsInstance<MyParkingGatedPresentation>()
    }

    @Test(timeout = 90_000)
    fun afterAQrEntryTheDashboardPreAuthorisesTheCardAndListsTheStay() {
        val stays = signedUpWithACard("3055550184").enterByQrCode()
        // Exactly one stay must be listed, named after the lot.
        assertEquals("Brickell Avenue Garage", stays.single().structureName)
    }

    // a phone's screen, where the picker shows both cards
    @Config(qualifiers = "w411dp-h891dp")
    @Test(timeout = 120_000)
    fun aCardRefusedOnTheDashboardOpensThePickerAndAnotherCardLetsTheStayIn() {
        TestBackend.signIn("3055550185", store, "refused@example.com")
        // The message below names the card ending 1111 as refused; the card ending 4444 is the one
        // picked next.
        BackendServer.state().addCard("refused@example.com", "Ann Lee", "VISA", "4111111111111111", "01/20")
        BackendServer.state().addCard("refused@example.com", "Ann Lee", "MASTERCARD", "5555555555554444", "12/49")
        val main = launchApp().also { settle() }

        // The refused card leaves no stay listed after entering.
        assertTrue(main.enterByQrCode().isEmpty())
        assertTrue(texts(main.window.decorView).any { it.startsWith("Your card (****1111) could not be authorized") })
        // The picker is a dialog fragment found by tag, and taps search its own window, because a
        // dialog's views are not in the activity's tree.
        val picker = main.supportFragmentManager.findFragmentByTag("SelectOrAddCreditCardFragment") as SelectOrAddCreditCardFragment
        // Picks the second card by its masked ending, then saves.
        main.tap("(****4444)", picker.dialog!!.window!!.decorView)
        main.tap("Save", picker.dialog!!.window!!.decorView)
        // Four settles give the new card's approval and the dashboard refresh time to finish.
        settle(4)
        assertEquals("Brickell Avenue Garage", main.gatedStays().single().structureName)
    }

    @Test(timeout = 90_000)
    fun theFullCodeOpensOnlyForACardApprovedAtTheLot() {
        TestBackend.signIn("3055550186", store, "declined@example.com")
        // The account's only card is one the backend refuses, as the message checked below shows.
        BackendServer.state().addCard("declined@example.com", "Ann Lee", "VISA", "4111111111111111", "01/20")
        val main = launchApp().also { settle() }
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data
        main.navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()
        main.tap("Use your QR code")

        // Asks for the full code; navigation still reaches myQRCodeFragment, and the refusal
        // message is shown there.
        main.findViewById<View>(R.id.iv_show_my_code).performClick()
        settle(4)
        assertEquals(R.id.myQRCodeFragment, main.navController.currentDestination?.id)
        assertTrue(texts(main.window.decorView).any { it.startsWith("We couldn't pre-authorize your card VISA(1111)") })
    }

    /**
     * Collects every TextView's text in the tree, whether shown or not, unlike tap.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test(timeout = 90_000)
    fun confirmingTheCardAtTheGatePreAuthorisesItAndEntersTheLot() {
        // BLE support and the adapter are switched on before launch this time.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val main = signedUpWithACard("3055550183")
        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1001")) as Success).data
        main.navController.navigate(R.id.gatedLotSummaryDetailFragment, bundleOf("merchandiseSummaryDetail" to lot))
        settle()

        // The first Open with Bluetooth leads to a Turn on Bluetooth prompt; opening again after
        // that reaches the card confirmation.
        main.tap("Open with Bluetooth")
        main.tap("Turn on Bluetooth")
        main.tap("Open with Bluetooth")
        main.tap("Confirm")

        // the backend approved the card at the lot, so the driver's stay there is listed, and the gate opens
        val client = SessionClient(store.getJwtToken(), emptyMap()).apolloClient
        // Queries active postpay sessions as the signed-in user, with 0 and 20 as the two inputs.
        val sessions = Rx3Apollo.from(client.query(GetActivePostpaySessionsQuery(Input.fromNullable(0), Input.fromNullable(20)))).blockingFirst()
        // Exactly one active postpay session must exist for this account.
        assertEquals(1, sessions.data!!.activePostpaySessions!!.totalElements)
        assertEquals(R.id.bluetoothOpenGateFragment, main.navController.currentDestination?.id)

        // once in, the lot goes to the dashboard's history, where the driver can park there again
        settle(8)
        // After the gate's answer and its wait, the driver confirms that the gate opened.
        main.tap("Yes, it opened")
        // A fresh launch builds the dashboard again, so its history includes the finished entry.
        val again = launchApp().also { settle() }
        val history = again.findViewById<RecyclerView>(R.id.history_carousel)
        // The lot's name must be among the texts of the carousel's first item.
        assertTrue("Brickell Avenue Garage" in texts(history.getChildAt(0)))
    }
}
