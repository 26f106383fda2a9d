/*
 * Drives BluetoothOpenGateViewModel over an in-memory database and moves the paused main looper's
 * clock forward to pass its delays. The first test starts the loading delay, feeds in a gate
 * answer, saves the entry state and marks the database work done. It then checks that success
 * appears only after LOADING_DELAY, and that yes turns the animation off after SUCCESS_DELAY. The
 * second test deletes a session that has only an entry-state row, then checks that the row is
 * gone.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingCounter
import app.di2.ParkingReader
import app.di2.ParkingSynchronizer
import app.parking.HeaderProvider
import app.parking4.GatedLotEntryStateQuery
import app.preferences.AppPreferences
import beacon.ScanStatus
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reef.mobile.R
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parking.SessionInfo

/** Opening a gate by Bluetooth: success waits for the gate's answer, the loading time and the saved entry. */
@RunWith(RobolectricTestRunner::class)
class BluetoothOpenGateViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java).allowMainThreadQueries().build()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val repository = SessionRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))), RoomTransactionRunner(db), store)
    private val viewModel = BluetoothOpenGateViewModel(ParkingSynchronizer(repository), ParkingReader(repository), ParkingCounter(repository))
    /**
     * idleFor moves this looper's clock forward, so the view model's delays pass without real
     * waiting.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun close() = db.close()

    /**
     * Tries up to 100 times, each time moving the looper 50 ms ahead and sleeping 10 ms, and
     * returns the first non-null value. That is about 5 s of looper time and 1 s of real time
     * before it gives up.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(100) { looper.idleFor(Duration.ofMillis(50)); read()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("no value")
    }

    @Test
    fun gateAnswerCountsOnlyAfterTheLoadingTimeAndTheSavedEntry() {
        val success = mutableListOf<Boolean?>()
        viewModel.success.observeForever(Observer { success.add(it) })
        // The loading delay starts here, before the gate answer arrives.
        viewModel.triggerDelay()
        viewModel.tibaResponse.value = ScanStatus.OPENED
        looper.idle()
        // The answer is taken at once (the screen saves the entry), the check waits.
        assertEquals(OpenGateActions.PROCESS_SUCCESS, viewModel.action.value!!.action)
        // Success has no value yet: the delay has not passed and no entry has been saved.
        assertNull(success.last())

        // Saves g-1 with isPrimary false; waitFor polls for the row id.
        viewModel.saveSessionState(SessionInfo("g-1", false, true))
        waitFor { viewModel.savedSessionRowId.value }
        viewModel.processedDBActionsIfEntering.value = true
        // Moving exactly LOADING_DELAY ahead from here passes the wait started by triggerDelay.
        looper.idleFor(Duration.ofMillis(BluetoothOpenGateViewModel.LOADING_DELAY))
        assertEquals(true, success.last())
        // Reads the stored entry straight from the local source and checks that isPrimary was
        // saved as false.
        assertEquals(false, runBlocking { GatedLotEntryStateQuery(RoomTransactionRunner(db).gatedLotLocalSource, "g-1").execute()!!.isPrimary })

        // After yes and SUCCESS_DELAY, the animation is off and the action is YES.
        viewModel.onClickEvent(R.id.btn_yes)
        looper.idleFor(Duration.ofMillis(BluetoothOpenGateViewModel.SUCCESS_DELAY))
        assertEquals(false, viewModel.showAnimation.value)
        assertEquals(OpenGateActions.YES, viewModel.action.value!!.action)
    }

    @Test
    fun exitDeletesTheSessionAndItsEntryState() {
        val runner = RoomTransactionRunner(db)
        // Inserts only an entry-state row for g-2, with no matching session row.
        runBlocking { app.parking4.GatedLotEntryStateInsert(runner.gatedLotLocalSource, SessionInfo("g-2", true, true)).execute() }
        // An empty observer keeps deleteSuccess active while waitFor reads its value.
        viewModel.deleteSuccess.observeForever(Observer { })

        viewModel.deleteSession("g-2")

        // No stored session row: nothing deleted there is still a success.
        assertEquals(true, waitFor { viewModel.deleteSuccess.value })
        // The entry state for g-2 is removed as well.
        assertNull(runBlocking { GatedLotEntryStateQuery(runner.gatedLotLocalSource, "g-2").execute() })
    }
}
