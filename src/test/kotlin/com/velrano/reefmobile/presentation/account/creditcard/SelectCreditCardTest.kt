/*
 * Checks that SelectCreditCardViewModel offers the signed-in account's cards from the backend
 * replacement with the primary one marked. Two cards are added to the backend state for the
 * account, the view model is built on a use case that reaches the backend through the header
 * provider, and awaitValue spins the main looper until the card list arrives.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Looper
import app.data.SecondaryApiHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.ConsumerUserDataUseCase
import backend.BackendServer
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cards offered when choosing how to pay: the account's cards from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SelectCreditCardTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun theAccountsCardsAreOfferedWithThePrimaryOneMarked() {
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        TestBackend.signIn("3055550151", store, "cards@example.com")
        // The first card added is the one expected to be primary, and the second is expected not
        // to be.
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "MASTERCARD", "5555555555554444", "10/48")
        val viewModel = SelectCreditCardViewModel(ConsumerUserDataUseCase(SecondaryApiHolder(headers)))

        viewModel.loadMyCreditCards()
        // The list is posted to the main thread, so the test has to idle the looper for the value
        // to arrive.
        val cards = awaitValue { viewModel.creditCardList.value }

        assertEquals(listOf("VISA" to true, "MASTERCARD" to false), cards.map { it.cardType to it.isPrimary })
        assertEquals("************1111", cards[0].maskedCardNumber)
        // Loading is expected to be switched off once the list has arrived.
        assertEquals(false, viewModel.creditCardsLoading.value)
    }

    /**
     * Idles the main looper and sleeps 10 ms until value returns non-null; it has no limit of its
     * own and relies on the test's 30-second timeout.
     */
    private fun <T> awaitValue(value: () -> T?): T {
        while (value() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }
}
