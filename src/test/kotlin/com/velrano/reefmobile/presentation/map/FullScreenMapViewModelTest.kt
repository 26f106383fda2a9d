/*
 * Checks that FullScreenMapViewModel, asked after a summary-card tap whether lot "lot-7" holds an
 * active session, emits a pair. The pair's first part is null and its second is the very lot it
 * was given. The chain is built from real parts: an in-memory Room database,
 * RoomTransactionRunner, SessionRepository and ParkingPinger. Nothing is stored in the database
 * beforehand, so no session can be found.
 */
package com.velrano.reefmobile.presentation.map

import android.os.Looper
import androidx.room.Room
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingPinger
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a lot's summary card on the full-screen map opens the lot's details when the user parks nowhere there. */
@RunWith(RobolectricTestRunner::class)
class FullScreenMapViewModelTest {

    @Test
    fun summaryCardOfALotWithoutSessionOpensItsDetails() {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries, together with executors that run each task at once on the
        // calling thread, makes Room work finish synchronously on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val store = AppPreferences(context, Gson(), Decryptor())
        val sessions = SessionRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))), RoomTransactionRunner(db), store)
        val viewModel = FullScreenMapViewModel(ParkingPinger(sessions))
        val lot = MerchandiseSummaryPresentation(id = "lot-7", title = "North Garage")
        var opened: Pair<Any?, MerchandiseSummaryPresentation>? = null
        viewModel.displayActiveSessionOrDetails.observeForever { opened = it }

        viewModel.checkIfLotIsActiveSession("lot-7", isFromSummaryCardClick = true, lot = lot)
        // Idling the main looper delivers the emission to the observer before the asserts run.
        shadowOf(Looper.getMainLooper()).idle()

        // If nothing was emitted, opened is still null and the !! fails the test.
        assertNull(opened!!.first)
        assertEquals(lot, opened!!.second)
        // Closing the in-memory database discards its contents; this line is reached only when
        // both asserts pass.
        db.close()
    }
}
