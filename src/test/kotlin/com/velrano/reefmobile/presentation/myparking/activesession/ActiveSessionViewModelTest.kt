/*
 * Checks the active-session view model against two prepaid sessions built locally: one starts in
 * an hour and one began an hour ago. Each test builds a fresh view model over the shared
 * preference stores and feeds it a session through setMerchandiseSummaryDetail. It then reads the
 * selected vehicle and the update-vehicle flag, and collects the actions posted after
 * showUpdateVehicleClicked once the main looper is idled.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Looper
import app.data.MerchandiseRepository
import app.events.ActionEvent
import app.parking.HeaderProvider
import app.parking3.MyParking
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.myparking.util.toPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The details card of a prepaid session: its vehicle, and changing it only before the session starts. */
@RunWith(RobolectricTestRunner::class)
class ActiveSessionViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val vehicles = VehiclePreferences(context, Gson())

    /**
     * Each call builds a new view model, so no test reuses another's. The repository's headers
     * come from the same preferences store and a remote config built over this context.
     */
    private fun viewModel() = ActiveSessionViewModel(
        vehicles, MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))), store
    )

    /**
     * MyParking takes the end date before the start date in its positional order. toPresentation
     * is anchored at the start time.
     */
    private fun session(from: Date, to: Date, vehicleId: String) = MyParking(
        "o-1", to, from, null, "Lot A", "1 Main St", "m-1", 25.77, -80.19, vehicleId, "ABC123", "**** 4242", "card-1"
    ).toPresentation(startTime = from)

    @Test
    fun aSessionNotYetStartedLetsTheDriverChangeItsVehicle() {
        // Saving the vehicle first lets the view model find id v-1 on the device and show its
        // stored name.
        vehicles.saveVehicle(VehiclePresentation("Civic", "ABC123", vehicleId = "v-1"))
        val now = System.currentTimeMillis()
        // The session starts in one hour and ends in two, so the remaining time counted from its
        // start is 7_200_000 − 3_600_000 = 3_600_000 ms.
        val later = session(Date(now + 3_600_000), Date(now + 7_200_000), "v-1")
        // The remaining time counts from the start given to toPresentation.
        assertEquals(3_600_000L, later.remainingTime)

        val card = viewModel()
        val actions = ArrayList<Any?>()
        // observeForever needs no lifecycle owner and records the action of every event, so the
        // list shows both what was posted and how often.
        card.action.observeForever { event: ActionEvent -> actions.add(event.action) }
        card.setMerchandiseSummaryDetail(later, later.vehicleId)
        assertEquals("Civic", card.selectedVehicleLive.value!!.name)
        assertTrue(card.shouldUserUpdateVehicle.get())
        card.showUpdateVehicleClicked()
        // Idling the main looper delivers anything the click posted there before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one CLICK_UPDATE_VEHICLE is expected for a session that has not started.
        assertEquals(listOf(ActiveSessionCode.CLICK_UPDATE_VEHICLE), actions)
    }

    @Test
    fun aRunningSessionKeepsItsVehicle() {
        val now = System.currentTimeMillis()
        // The session began an hour ago and ends in an hour. Its vehicle id is not saved in the
        // vehicle preferences.
        val running = session(Date(now - 3_600_000), Date(now + 3_600_000), "Mazda|ABC123")

        val card = viewModel()
        val actions = ArrayList<Any?>()
        card.action.observeForever { event: ActionEvent -> actions.add(event.action) }
        card.setMerchandiseSummaryDetail(running, running.vehicleId)
        // A vehicle the phone does not know shows the first part of its id as its plate.
        assertEquals("Mazda", card.selectedVehicleLive.value!!.licensePlate)
        // Once the session has started, the flag is false.
        assertFalse(card.shouldUserUpdateVehicle.get())
        card.showUpdateVehicleClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // For a running session the click posts nothing at all.
        assertTrue(actions.isEmpty())
    }
}
