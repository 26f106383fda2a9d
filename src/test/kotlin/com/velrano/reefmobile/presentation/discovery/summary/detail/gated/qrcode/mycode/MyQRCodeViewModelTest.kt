/*
 * Builds the my-QR-code view model from a preferences store and a connectivity stub that always
 * reports offline. The store holds a consumer and two cards, with card-1 as the default. After the
 * main looper runs, the QR flag is set, the default card is selected, both cards are listed and
 * the editable view stays hidden. A tap on the code area then maps to the show-my-code action.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import android.os.Looper
import app.graphql.ConsumerUserData
import app.graphql.ConsumerUserDataData
import app.model2.Consumer
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import connectivity.ConnectivityManager
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tiba.TibaTokenHelper

/** My parking QR code: drawn from the consumer's token with the default card; offline the card can't be changed. */
@RunWith(RobolectricTestRunner::class)
class MyQRCodeViewModelTest {

    @Test
    fun codeAndDefaultCardAreShownAndOfflineTheCardIsNotEditable() {
        val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())
        // The consumer carries only an id and a single true flag; every other field is null.
        store.saveConsumer(Consumer(ConsumerUserDataData(ConsumerUserData(
            "ConsumerUserData", "user-7", null, null, null, null, null, null, true, null, null, null))))
        store.saveCardList(listOf(CreditCardPresentation("card-1", isPrimary = true), CreditCardPresentation("card-2")))
        store.saveDefaultCard(CreditCardPresentation("card-1", isPrimary = true))
        // isConnected always returns false, which is what keeps the card from being editable
        // below.
        val offline = object : ConnectivityManager { override fun isConnected() = false }

        val viewModel = MyQRCodeViewModel(store, TibaTokenHelper(store), offline)
        // The checks follow an idle of the main looper, which runs anything the constructor
        // posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.showGeneratedQrCodeLive.value)
        assertEquals("card-1", viewModel.selectedCreditCard.get()!!.creditCardId)
        // Both saved cards are listed, not only the default.
        assertEquals(2, viewModel.creditCardList.value!!.size)
        assertFalse(viewModel.shouldShowEditableView.get())
        viewModel.onClickEvent(R.id.ll_my_qr_code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MyQRCodeViewModel.MyQRCodeActions.CLICK_SHOW_MY_CODE, viewModel.action.value!!.action)
    }
}
