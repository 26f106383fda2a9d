/*
 * Checks the show-my-QR-code view model, built on a token helper over a real preferences store.
 * With a consumer saved through signIn, the QR flag is true and a square bitmap is ready at once.
 * Two buttons then map to their actions after the main looper idles. With the store cleared, the
 * flag is false and no code is produced.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.content.Context
import android.os.Looper
import app.graphql.ConsumerUserData
import app.graphql.ConsumerUserDataData
import app.model2.Consumer
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tiba.TibaTokenHelper

/** At the gate the consumer's QR code fills the screen; "yes" and "won't scan" lead on. */
@RunWith(RobolectricTestRunner::class)
class ShowMyQRCodeViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    /**
     * Saves a consumer with the given id, an email, a phone number and one true flag; the other
     * fields stay null.
     */
    private fun signIn(id: String) = store.saveConsumer(Consumer(ConsumerUserDataData(ConsumerUserData(
        "ConsumerUserData", id, null, null, null, null, "ann@example.com", "+13055550100", true, null, null, null))))

    @Test
    fun consumersCodeIsShownAndItsButtonsLeadOn() {
        signIn("user-42")
        val viewModel = ShowMyQRCodeViewModel(TibaTokenHelper(store))

        // These values are read with no looper idle, so they are present as soon as construction
        // ends.
        assertEquals(true, viewModel.showGeneratedQrCodeLive.value)
        val code = viewModel.onQRCodeGeneratedLive.value!!
        // Only the shape is checked: the bitmap must be square, as a QR code is.
        assertEquals(code.width, code.height)
        viewModel.onClickEvent(R.id.btn_yes)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShowMyQRCodeViewModel.ShowMyQRCodeActions.CLICK_YES, viewModel.action.value!!.action)
        viewModel.onClickEvent(R.id.iv_my_code_wont_scan)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShowMyQRCodeViewModel.ShowMyQRCodeActions.CLICK_TROUBLESHOOT, viewModel.action.value!!.action)
    }

    @Test
    fun withoutASignedInConsumerNoCodeIsShown() {
        // The store is cleared first so that it holds no consumer.
        store.clearAll()
        val viewModel = ShowMyQRCodeViewModel(TibaTokenHelper(store))

        assertEquals(false, viewModel.showGeneratedQrCodeLive.value)
        assertNull(viewModel.onQRCodeGeneratedLive.value)
    }
}
