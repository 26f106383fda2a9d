/*
 * Checks the gated-lot view model against a real preferences store under Robolectric. Stored cards
 * are loaded into the default-card value. The Bluetooth primer flag is written to the store, so a
 * fresh view model sees it. The Bluetooth gate action reaches the action value once the main
 * looper runs.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Looper
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gated lot's card: the stored cards decide the entry path; the Bluetooth primer is shown once. */
@RunWith(RobolectricTestRunner::class)
class GatedLotViewModelTest {

    @Test
    fun cardsAreLoadedAndTheBluetoothPrimerIsRememberedAfterTheFirstTime() {
        val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())
        store.saveDefaultCard(CreditCardPresentation("card-1", isPrimary = true))
        // The default card and the card list are saved separately, and here both name card-1.
        store.saveCardList(listOf(CreditCardPresentation("card-1", isPrimary = true)))
        val viewModel = GatedLotViewModel(store)

        viewModel.loadCards()
        assertFalse(viewModel.showLoadingProgressBar.get())
        assertEquals("card-1", viewModel.defaultCard.value!!.creditCardId)
        assertFalse(viewModel.bluetoothFirstTimeOver())
        viewModel.oneTimeAccessToPermissionsScreen()
        // A second view model on the same store reads true, so the flag lives in the preferences
        // and not in the first instance.
        assertTrue(GatedLotViewModel(store).bluetoothFirstTimeOver())
        viewModel.openGateWithBt()
        // Idling the main looper runs any posted update to the action before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomActionCode.OPEN_WITH_BT, viewModel.action.value!!.action)
    }
}
