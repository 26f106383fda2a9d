/*
 * Saves a vehicle through AddVehicleViewModel against the backend replacement and checks the
 * result in the view model, AppPreferences and VehiclePreferences. The validation mediator is kept
 * observed so it recomputes as the plate and state fields change. The save runs asynchronously, so
 * the test idles the main looper until selectedVehicle is set.
 */
package com.velrano.reefmobile.presentation.account.vehicle

import android.os.Looper
import app.data.PrimaryApiHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.usecase.VehicleRepositoryUseCase
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A vehicle added through the add-vehicle screen's view model, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AddVehicleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val vehicles = VehiclePreferences(context, Gson())

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun aDefaultVehicleIsSavedUnderItsNickname() {
        val remoteConfig = RemoteConfigImpl(context)
        TestBackend.signIn("3055550141", store)
        val viewModel = AddVehicleViewModel(VehicleRepositoryUseCase(PrimaryApiHolder(HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig)))),
            CountryData(), store, vehicles, remoteConfig)
        // The empty observer keeps the mediator active so it follows its sources.
        viewModel.validationMediator.observeForever {}

        // The state picker's prompt is no state, so the form can't be saved yet.
        viewModel.licencePlateNumberLive.value = "abc123"
        viewModel.licencePlateStateLive.value = "Licence plate state"
        assertEquals(false, viewModel.validationMediator.value)
        // "FL - Florida" is a real state entry, so the form becomes valid.
        viewModel.licencePlateStateLive.value = "FL - Florida"
        assertEquals(true, viewModel.validationMediator.value)

        viewModel.carNicknameLive.value = "Work car"
        // Marking the vehicle as default is expected to put its id into AppPreferences.
        viewModel.defaultVehicleLive.value = true
        viewModel.saveVehicle()
        // Waits for the save to post the new vehicle, idling the main looper every 10 ms; the
        // 30-second test timeout bounds it.
        while (viewModel.selectedVehicle == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val saved = viewModel.selectedVehicle!!
        // The plate keeps the case it was typed in, and the province keeps only the code before "
        // - ".
        assertEquals(listOf("abc123", "FL", true), listOf(saved.licensePlate, saved.province, saved.isDefault))
        assertEquals(saved.vehicleId, store.getVehicleId())
        // The nickname is looked up under the upper-case plate even though "abc123" was typed.
        assertEquals("Work car", vehicles.getVehicleNameByLicensePlate("ABC123"))
    }
}
