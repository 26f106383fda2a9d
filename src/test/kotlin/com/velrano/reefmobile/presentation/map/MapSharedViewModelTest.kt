/*
 * Checks MapSharedViewModel against a running TestBackend, using a signed-in user, real
 * repositories, a real connectivity checker and an in-memory database. getLotsNearBy sends the
 * centre's coordinates, and the test polls until lotsNearBy is set. It then checks that every
 * element is a MapPin, that the pins' lot ids match, in order, those of the summaries held in
 * DiscoveryState, that each summary's distance is within NEARBY_RADIUS, and that no pin is marked
 * active.
 */
package com.velrano.reefmobile.presentation.map

import android.os.Looper
import androidx.room.Room
import app.data.MerchandiseRepository
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingListUseCase
import app.map2.MapPin
import app.parking.DiscoveryState
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import connectivity.ConnectivityCheckerImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home map asks the backend for the open lots around its centre and shows them as pins. */
@RunWith(RobolectricTestRunner::class)
class MapSharedViewModelTest {

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun lotsAroundTheCentreBecomePins() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        val store = AppPreferences(context, Gson(), Decryptor())
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        TestBackend.signIn("3055550142", store)
        val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val viewModel = MapSharedViewModel(
            MerchandiseRepository(headers),
            ParkingListUseCase(SessionRepository(headers, RoomTransactionRunner(db), store)),
            ConnectivityCheckerImpl(context)
        )

        // Downtown Miami, amid the backend's lots.
        viewModel.getLotsNearBy(25.7743, -80.1918)
        // The request finishes off the main thread. So the loop alternates idling the main looper,
        // which runs any posted result, with a 10 ms sleep that lets the background work go on.
        // The test's 30_000 ms timeout ends the loop if no value ever arrives.
        while (viewModel.lotsNearBy.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The cast throws if any element is not a MapPin, which fails the test.
        val pins = viewModel.lotsNearBy.value!!.map { it as MapPin }
        assertTrue(pins.isNotEmpty())
        // List equality requires the same ids in the same order, so pins and summaries must line
        // up one to one.
        assertEquals(pins.map { it.lotId }, DiscoveryState.summaries.value!!.map { it.lotId })
        // Every lot lies within the radius asked for, and none holds a session of this new user.
        assertTrue(DiscoveryState.summaries.value!!.all { it.distance!!.toDouble() <= MapSharedViewModel.NEARBY_RADIUS })
        assertTrue(pins.none { it.isActiveSession })
        db.close()
    }
}
