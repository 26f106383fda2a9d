/*
 * Builds BluetoothCardConfirmationViewModel from preferences that hold two cards, with b as the
 * default. It checks the card list and the selected card read at construction. It then sets the
 * pre-authorisation flag and the gate-link flag one at a time, recording every canNavigate value.
 * Pre-authorisation alone does not allow navigation; adding the gate link does.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import android.os.Looper
import androidx.lifecycle.Observer
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Before a Bluetooth entry the default card is shown; the gate opens once the card is pre-authorised and the gate link is ready. */
@RunWith(RobolectricTestRunner::class)
class BluetoothCardConfirmationViewModelTest {

    @Test
    fun defaultCardIsSelectedAndTheGateWaitsForPreAuthAndLink() {
        val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())
        store.saveCardList(listOf(CreditCardPresentation("a"), CreditCardPresentation("b", isPrimary = true)))
        store.saveDefaultCard(CreditCardPresentation("b", isPrimary = true))
        val viewModel = BluetoothCardConfirmationViewModel(store)
        val canNavigate = mutableListOf<Boolean?>()
        // Every emitted value is kept, nulls included, so last() is the newest.
        viewModel.canNavigate.observeForever(Observer { canNavigate.add(it) })

        // The saved default is selected, not the first card in the list.
        assertEquals("b", viewModel.selectedCreditCard.value!!.creditCardId)
        assertEquals(listOf("a", "b"), viewModel.usercards.value!!.map { it.creditCardId })
        viewModel.preAuthSuccess.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // Pre-authorisation alone leaves canNavigate null, not false.
        assertNull(canNavigate.last())
        viewModel.isTibaReady.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // With the gate link ready as well, canNavigate becomes true.
        assertEquals(true, canNavigate.last())
    }
}
