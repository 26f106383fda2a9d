/*
 * Covers two view models that share one SessionRepository over an in-memory Room database:
 * TransferParkingViewModel, for taking over a session, and ExitWithLPRViewModel, for leaving the
 * lot. The first test moves a transfer from "no payment method" to "first payment method added" by
 * writing cards into preferences between checks. The second test saves a taken-over session. It
 * then asks the exit view model how that session entered, and whether loading ends once the gate
 * link is ready.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

import android.os.Looper
import androidx.room.Room
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingLoadUseCase
import app.di2.ParkingProvider
import app.di2.ParkingReader
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.myparking.activesession.EnterWithQrState
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRViewModel
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parking.SessionInfo

/** Taking over a gated session by its QR code, and leaving the lot by licence plate afterwards. */
@RunWith(RobolectricTestRunner::class)
class TransferAndExitTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both executors run tasks on the calling thread, so Room work is done before each call
     * returns and the asserts only need to idle the main looper.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val sessions = SessionRepository(
        HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))), RoomTransactionRunner(db), store
    )

    @After
    fun close() = db.close()

    /**
     * Runs whatever is queued on the main looper, so values published that way can be read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDriverWithoutCardAddsOneBeforeTakingOver() {
        val transfer = TransferParkingViewModel(store, ParkingLoadUseCase(sessions), ParkingReader(sessions))
        // Preferences hold no card yet, so the state starts at PAYMENT_METHOD_NOT_FOUND and no
        // confirmation is shown.
        transfer.initialize()
        assertEquals(TransferParkingState.PAYMENT_METHOD_NOT_FOUND, transfer.currentTransferParkingState.value)
        assertFalse(transfer.shouldShowConfirmationMessage.value!!)

        val card = CreditCardPresentation("card-1", isPrimary = true, maskedCardNumber = "**** 4242")
        // Both the card list and the default are saved before the check is run again.
        store.saveCardList(listOf(card))
        store.saveDefaultCard(card)
        // With a card present, the recheck moves the state to FIRST_PAYMENT_METHOD_ADDED and turns
        // the confirmation on.
        transfer.sessionAddedChecks()
        assertEquals(TransferParkingState.FIRST_PAYMENT_METHOD_ADDED, transfer.currentTransferParkingState.value)
        assertTrue(transfer.shouldShowConfirmationMessage.value!!)
        assertEquals("card-1", transfer.defaultCard.value!!.creditCardId)
        // Checking again keeps the state.
        transfer.sessionAddedChecks()
        assertEquals(TransferParkingState.FIRST_PAYMENT_METHOD_ADDED, transfer.currentTransferParkingState.value)
    }

    @Test
    fun aTakenOverSessionExitsWithTheQrItEnteredWith() {
        val transfer = TransferParkingViewModel(store, ParkingLoadUseCase(sessions), ParkingReader(sessions))
        // Stores an entry state for g-1 through the repository; the row id is read only after
        // idling.
        transfer.saveSessionState(SessionInfo("g-1", isPrimary = true, isExtended = true))
        idle()
        // SQLite row ids start at 1, so a positive id shows the insert happened.
        assertTrue(transfer.savedSessionRowId.value!! > 0)

        // A second view model over the same repository, so it sees the row saved above.
        val exit = ExitWithLPRViewModel(ParkingProvider(sessions))
        val ready = ArrayList<Boolean>()
        // Every value of success is kept, and the asserts read the latest one.
        exit.success.observeForever { ready.add(it) }
        // g-1 was saved above, so its stored entry reports a QR entry.
        exit.didEnterWithQR("g-1")
        idle()
        assertEquals(EnterWithQrState.DID_ENTER_WITH_QR, exit.entryStateFlag.value)
        // The screen waits for the gate too before it stops loading.
        assertEquals(false, ready.last())
        // Marks the gate link ready; with the QR entry already known, success becomes true.
        exit.isTibaReady.value = true
        idle()
        assertEquals(true, ready.last())

        // A session with no stored entry falls back to the QR code.
        exit.didEnterWithQR("g-unknown")
        idle()
        // The flag replaces DID_ENTER_WITH_QR from the earlier call, so the earlier answer is not
        // reused.
        assertEquals(EnterWithQrState.DEFAULT_QR_IF_NULL, exit.entryStateFlag.value)
    }
}
