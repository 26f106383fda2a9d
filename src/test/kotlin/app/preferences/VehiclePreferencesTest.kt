/*
 * Saves vehicles through separate VehiclePreferences instances and reads them through a new one,
 * so every lookup goes through the stored list. Lookups by plate and by id ignore letter case, and
 * an unknown id gives null. Removing the vehicle_list key leaves no vehicles.
 */
package app.preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.store.VehicleStore
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vehicles the app saves stay in the "vehicles" preferences until logout removes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehiclePreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun store(): VehicleStore = VehiclePreferences(context, Gson())

    @Test
    fun savedVehiclesOutliveTheInstanceUntilLogout() {
        // Two saves go through two instances. Both vehicles are found afterwards, so the second
        // save adds to the list instead of replacing it.
        store().saveVehicle(VehiclePresentation("Work car", "ABC123", vehicleId = "V-1"))
        store().saveVehicle(VehiclePresentation("Van", "xyz789", vehicleId = "V-2"))
        val reopened = store()
        // XYZ789 matches the stored xyz789 and v-1 matches V-1, so both lookups ignore case.
        assertEquals("Van", reopened.getVehicleNameByLicensePlate("XYZ789"))
        assertEquals("ABC123", reopened.getVehicleById("v-1")!!.licensePlate)
        assertNull(reopened.getVehicleById("V-3"))
        // What logout does (MainActivity, MenuHandler).
        reopened.removeKey("vehicle_list")
        assertEquals(0, store().vehicles.size)
    }
}
