/*
 * Checks AddPaymentMethodViewModel against preferences backed by the Robolectric application. Its
 * constructor writes "show_add_payment_screen": true when no card is saved, and false once the
 * saved card list holds one. Its click handler maps btn_okay to CLICK_CLOSE and btn_add_cc to
 * CLICK_ADD_CREDIT_CARD.
 */
package com.velrano.reefmobile.presentation.main.nointernet

import android.os.Looper
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-payment and no-internet sheets: opening one notes whether a card is needed; OK closes. */
@RunWith(RobolectricTestRunner::class)
class AddPaymentMethodViewModelTest {

    private val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())

    @Test
    fun openingTheSheetNotesWhetherACardIsNeeded() {
        AddPaymentMethodViewModel(store)
        // The read passes false as the default, so a true here can only have been written by the
        // constructor.
        assertEquals(true, store.getBoolean("show_add_payment_screen", false))

        store.saveCardList(listOf(CreditCardPresentation("C-1", isPrimary = true)))
        // This second construction uses the same store, so it sees the card saved just above and
        // writes the flag again.
        AddPaymentMethodViewModel(store)
        assertEquals(false, store.getBoolean("show_add_payment_screen", false))
    }

    @Test
    fun okayClosesTheSheetAndAddCardAsksForTheCardForm() {
        val viewModel = AddPaymentMethodViewModel(store)
        viewModel.onClickEvent(R.id.btn_okay)
        // Runs the tasks queued on the main looper, so a value posted from the click is in action
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddPaymentMethodDrawerActions.CLICK_CLOSE, viewModel.action.value?.action)
        viewModel.onClickEvent(R.id.btn_add_cc)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddPaymentMethodDrawerActions.CLICK_ADD_CREDIT_CARD, viewModel.action.value?.action)
    }
}
