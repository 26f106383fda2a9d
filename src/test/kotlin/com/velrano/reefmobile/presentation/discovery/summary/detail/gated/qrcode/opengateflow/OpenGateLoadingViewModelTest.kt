/*
 * Runs the open-gate loading view model on a virtual clock. The RxJava computation scheduler is
 * replaced by a TestScheduler, so advancing it by seconds steps through the timed stages with no
 * real waiting. The model's parking dependencies share one session repository, built over an
 * in-memory Room database and a real preferences store. The checks follow the stages at two, five
 * and six seconds: first part loaded while still animating, then animation stopped with no action
 * yet, then the timer-finish action.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Looper
import androidx.room.Room
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingCounter
import app.di2.ParkingReader
import app.di2.ParkingSynchronizer
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After the QR code opened the gate, the confirmation animates for six seconds and then leaves. */
@RunWith(RobolectricTestRunner::class)
class OpenGateLoadingViewModelTest {

    private val clock = TestScheduler()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun stagesFollowTheSecondsAndTheTimerEndsTheScreen() {
        // The handler is set before the view model is built, so any timer it starts during
        // construction runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val context = RuntimeEnvironment.getApplication()
        // The database lives only in memory and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java).build()
        val store = AppPreferences(context, Gson(), Decryptor())
        val repository = SessionRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))), RoomTransactionRunner(db), store)
        val viewModel = OpenGateLoadingViewModel(ParkingSynchronizer(repository), ParkingReader(repository), ParkingCounter(repository))

        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        assertTrue(viewModel.hasFirstPartLoaded.get())
        assertTrue(viewModel.isAnimationLoading.get())
        // Five seconds have passed in total, and the animation has stopped.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertFalse(viewModel.isAnimationLoading.get())
        shadowOf(Looper.getMainLooper()).idle()
        // At five seconds no action has been posted, even after idling.
        assertNull(viewModel.action.value)
        // The sixth second produces the timer-finish action, which is read after the looper runs.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OpenGateLoadingViewModel.QROpenGateActions.QR_TIMER_FINISH, viewModel.action.value!!.action)
        db.close()
    }
}
