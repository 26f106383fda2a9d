/*
 * Runs MyVehiclesViewModel against the test backend. It signs in, adds two vehicles by GraphQL,
 * loads the list, deletes the first vehicle, and waits both for the removal and for the reloaded
 * list. Loading and deleting finish off the test thread, so each result is awaited by polling a
 * LiveData value while idling the main looper. The 30-second timeout ends the test if a value
 * never arrives.
 */
package com.velrano.reefmobile.presentation.myvehicles

import android.os.Looper
import app.data.PrimaryApiHolder
import app.data.SecondaryApiHolder
import app.graphql.AddVehicleMutation
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.remote.session.SessionClient
import app.usecase.ConsumerUserDataUseCase
import app.usecase.VehicleDataUseCase
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account's vehicles listed from the backend replacement, one deleted, the list reloaded. */
@RunWith(RobolectricTestRunner::class)
class VehicleListAndDeleteTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun aListedVehicleIsDeletedAndTheListReloads() {
        // The headers are built before sign-in, and the token is read from them only after signIn.
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        TestBackend.signIn("3055550131", store)
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Van", "CAR", "FL", "XYZ789"))).blockingFirst()
        val viewModel = MyVehiclesViewModel(store, VehiclePreferences(context, Gson()),
            ConsumerUserDataUseCase(SecondaryApiHolder(headers)), VehicleDataUseCase(PrimaryApiHolder(headers)))

        viewModel.loadMyVehicles()
        // The list comes back in the order the two vehicles were added.
        val listed = awaitValue { viewModel.vehiclesList.value }
        assertEquals(listOf("ABC123", "XYZ789"), listed.map { it.licensePlate })

        // Deleting the first vehicle should post it as removed and then reload the list.
        viewModel.delete(listed[0])
        assertEquals("ABC123", awaitValue { viewModel.vehicleRemoved.value }.licensePlate)
        // takeIf waits for a one-item list. vehiclesList still holds the two-item list until the
        // reload posts, and awaiting plain non-null would return that stale list.
        assertEquals(listOf("XYZ789"), awaitValue { viewModel.vehiclesList.value?.takeIf { it.size == 1 } }.map { it.licensePlate })
    }

    /**
     * Polls the getter until it gives non-null. Each pass idles the main looper so values posted
     * there are delivered, then sleeps 10 ms so background work can progress. The getter runs once
     * more for the return, so it must still give a value.
     */
    private fun <T> awaitValue(value: () -> T?): T {
        while (value() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }
}
