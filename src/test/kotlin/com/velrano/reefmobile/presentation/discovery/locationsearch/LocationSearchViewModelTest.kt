/*
 * Builds LocationSearchViewModel by hand with four sources: lots from the Firebase-backed source,
 * a Places client in the shared holder, recent lots, and a session pinger over an in-memory
 * database. It first waits for Remote Config defaults to be in place. It then searches for "B" and
 * polls the main looper until lot names arrive. Finally it checks the order: lot rows come before
 * the Places rows.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import android.os.Looper
import androidx.room.Room
import app.data.MerchandiseRepository
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingPinger
import app.location.LocationSearchViewModel2
import app.lots.FirebaseLotSource
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.viewmodel.PlacesHolder
import com.google.android.libraries.places.api.Places
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.data.stores.RecentLotStore
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Typing in the search field lists the matching lots first, then the matching addresses. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {

    @Test(timeout = 20_000)
    fun lotsComeBeforeAddresses() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        // Waits until the key reports the default source, so the default values are in place; the
        // 20-second test timeout ends the wait if they never are.
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_FIREBASE_TABLE_NAME").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        // Places must be initialised before createClient, and the client is stored in the shared
        // PlacesHolder.
        Places.initialize(context, "key")
        PlacesHolder.placesClient = Places.createClient(context)
        val store = AppPreferences(context, Gson(), Decryptor())
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = LocationSearchViewModel(
            MerchandiseRepository(headers),
            LocationSearchViewModel2(FirebaseLotSource(remoteConfig, DefaultBuildVariantConfig(remoteConfig))),
            RecentLotStore(context, Gson()),
            ParkingPinger(SessionRepository(headers, RoomTransactionRunner(db), store))
        )

        viewModel.getLots("B")
        // Idling delivers queued values, and the sleep gives background work time to finish.
        while (viewModel.lotNames.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val found = viewModel.lotNames.value!!
        // takeWhile keeps rows up to the first PLACES row, so a lot listed after an address would
        // be missing and fail the match; L-1002 must come before L-1001.
        assertEquals(listOf("L-1002", "L-1001"), found.takeWhile { it.itemViewType != LocationItemViewType.PLACES }.map { it.lotId })
        // At least one Places row must carry a non-empty hangTagName.
        assertTrue(found.any { it.itemViewType == LocationItemViewType.PLACES && !it.hangTagName.isNullOrEmpty() })
        db.close()
    }
}
