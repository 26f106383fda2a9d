/*
 * Drives MyVehiclesViewModel directly, without a backend, by setting its vehiclesList and calling
 * its actions. It covers the add button's limit, choosing a default vehicle and renaming a
 * vehicle. The view model is built lazily on first use, after the remote-config defaults have
 * loaded, and actions are read after idling the main looper.
 */
package com.velrano.reefmobile.presentation.myvehicles

import android.os.Looper
import app.data.PrimaryApiHolder
import app.data.SecondaryApiHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.usecase.ConsumerUserDataUseCase
import app.usecase.VehicleDataUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vehicles list: a fifth vehicle is refused, the vehicle set as default is marked so, and a
 * new nickname is kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    /**
     * Lazy construction means the wait for remote-config defaults runs once per test instance, on
     * the first access to the view model.
     */
    private val viewModel by lazy {
        val remoteConfig = RemoteConfigImpl(context)
        // The in-app defaults are set asynchronously; the headers read the API keys from them.
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        // The headers are built only after the defaults are in place, because they read the API
        // keys from them.
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        MyVehiclesViewModel(store, VehiclePreferences(context, Gson()),
            ConsumerUserDataUseCase(SecondaryApiHolder(headers)), VehicleDataUseCase(PrimaryApiHolder(headers)))
    }

    /**
     * vehicles(3) gives Car 1 / PLATE1 / V-1 through Car 3 / PLATE3 / V-3. The later checks look
     * up these ids and plates.
     */
    private fun vehicles(count: Int) = (1..count).map { VehiclePresentation("Car $it", "PLATE$it", vehicleId = "V-$it") }

    /**
     * Clicks add, idles the main looper so the posted event lands, and returns its action. It
     * returns null if nothing was posted.
     */
    private fun actionAfterAddClicked(): Any? {
        viewModel.addNewVehicleClicked()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.action.value?.action
    }

    @Test
    fun aFifthVehicleIsRefused() {
        // With three vehicles the click opens the add flow.
        viewModel.vehiclesList.value = vehicles(3)
        assertEquals(MyVehiclesViewModel.MyVehiclesCode.CLICK_ADD_NEW_VEHICLE, actionAfterAddClicked())
        // With four vehicles the click reports the limit, so four is the most the list takes
        // before adding is refused.
        viewModel.vehiclesList.value = vehicles(4)
        assertEquals(MyVehiclesViewModel.MyVehiclesCode.MAX_VEHICLES_REACHED, actionAfterAddClicked())
    }

    @Test
    fun theVehicleSetAsDefaultIsTheOnlyDefault() {
        viewModel.vehiclesList.value = vehicles(3)
        // Index 1 is the vehicle with id V-2.
        viewModel.default(viewModel.vehiclesList.value!![1])

        assertEquals("V-2", store.getVehicleId())
        // Only the chosen vehicle is flagged as default, and the other two are cleared.
        assertEquals(listOf(false, true, false), viewModel.vehiclesList.value!!.map { it.isDefault })
    }

    @Test
    fun aNewNicknameIsKeptOnTheDevice() {
        val vehicleStore = VehiclePreferences(context, Gson())
        viewModel.vehiclesList.value = vehicles(2)
        // The list is stored on the device first, so the rename has an entry for plate PLATE1 to
        // update.
        viewModel.addVehicleToLocalStorage(viewModel.vehiclesList.value!!)

        viewModel.updateVehicleNickName("Weekend car", viewModel.vehiclesList.value!![0])

        assertEquals("Weekend car", vehicleStore.getVehicleNameByLicensePlate("PLATE1"))
        // The order of the list is kept, and only the renamed vehicle changes its name.
        assertEquals(listOf("Weekend car", "Car 2"), viewModel.vehiclesList.value!!.map { it.name })
    }
}
