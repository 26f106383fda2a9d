/*
 * Tests the pre-auth shared view model in two ways. First, it checks the cards offered after a
 * failure: the stored card list minus the stored default. Second, it runs a full pre-auth round
 * trip against the test backend. That test signs in and adds one valid and one expired card. It
 * reads their ids back through the consumer query, then pre-authorises each card in turn and
 * records every status the live event emits. A polling helper runs the main looper until the
 * wanted status appears.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import android.os.Looper
import androidx.lifecycle.Observer
import app.data.RemoteClientHolder
import app.data.SecondaryApiHolder
import app.model2.Consumer
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PaymentMethodStatusUseCase
import backend.BackendServer
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pre-authorising the card for a gated lot: an approved card lets the driver in, a declined one offers the other cards. */
@RunWith(RobolectricTestRunner::class)
class PreAuthSharedViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    /**
     * This runs after every test, including the first test, which does not start the backend.
     */
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun afterAFailedPreAuthTheDefaultCardIsLeftOut() {
        val useCase = PaymentMethodStatusUseCase(RemoteClientHolder(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        val viewModel = PreAuthSharedViewModel(useCase, store)

        // With nothing stored, the result is an empty list.
        assertEquals(emptyList<CreditCardPresentation>(), viewModel.getExcludedPreAuthFailureCards())
        store.saveCardList(listOf(CreditCardPresentation("a", isPrimary = true), CreditCardPresentation("b"), CreditCardPresentation("c")))
        // With a list but no default card, nothing is left out, and all three come back in stored
        // order.
        assertEquals(listOf("a", "b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
        store.saveDefaultCard(CreditCardPresentation("a", isPrimary = true))
        // Once a is the default it drops out, leaving b and c in order.
        assertEquals(listOf("b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
    }

    @Test(timeout = 60_000)
    fun approvedCardSucceedsAndADeclinedOneFailsAtTheGatedLot() {
        TestBackend.start()
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        TestBackend.signIn("3055550177", store, "gate@example.com")
        BackendServer.state().addCard("gate@example.com", "Ann", "VISA", "4242424242424242", "12/40")
        // This card's expiry lies in the past. The test names it expired and expects its pre-auth
        // to fail.
        BackendServer.state().addCard("gate@example.com", "Ann", "VISA", "4000000000000002", "01/20")
        val consumer = (TestBackend.answer(ConsumerUserDataUseCase(SecondaryApiHolder(headers)).getConsumerUserData()) as Success).data as Consumer
        // The destructuring takes the first two account ids in the order the cards were added.
        // With fewer than two accounts it throws, and any extra account is ignored.
        val (valid, expired) = consumer.consumerAccounts!!.map { it.id }
        // The flag is set to true beforehand. Because the later read also defaults to true, a
        // false result can only come from the successful pre-auth writing it.
        store.putBoolean("should_show_cc_drawer", true)
        val viewModel = PreAuthSharedViewModel(PaymentMethodStatusUseCase(RemoteClientHolder(headers)), store)
        val statuses = mutableListOf<PreAuthActions>()
        // observeForever needs no lifecycle owner. Every emitted status is appended in order, so
        // earlier ones can be checked later.
        viewModel.preAuthStatusLiveEvent.observeForever(Observer { statuses.add(it) })

        viewModel.preAuthPaymentMethod("L-1001", valid, isCalledFromDialog = false)
        waitFor { statuses.lastOrNull() == PreAuthActions.PRE_AUTH_SUCCESS }
        assertEquals(false, store.getBoolean("should_show_cc_drawer", true))
        viewModel.preAuthPaymentMethod("L-1001", expired, isCalledFromDialog = false)
        waitFor { statuses.lastOrNull() == PreAuthActions.PRE_AUTH_FAILURE }
        // The entry just before the failure is the loading status, so the second call emits
        // loading before its outcome.
        assertEquals(PreAuthActions.PRE_AUTH_LOADING, statuses[statuses.size - 2])
    }

    private fun waitFor(done: () -> Boolean) {
        // Idling the looper delivers posted values on the main thread, and the sleep lets work on
        // other threads progress. Only the test's timeout bounds this loop.
        while (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
    }
}
