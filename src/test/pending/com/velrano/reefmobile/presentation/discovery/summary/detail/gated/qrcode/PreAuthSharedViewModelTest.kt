package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import android.os.Looper
import androidx.lifecycle.Observer
import app.data.RemoteClientHolder
import app.data.SecondaryApiHolder
import app.data.SessionState
import app.model2.Consumer
import app.model2.Success
import app.model2.UserSessionData
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountCacheUseCase
import app.usecase.AccountContactUseCase
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PaymentMethodStatusUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.time.Duration
import login.ConfirmUserLoginAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pre-authorising the card for a gated lot: an approved card lets the driver in, a declined one offers the other cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreAuthSharedViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun afterAFailedPreAuthTheDefaultCardIsLeftOut() {
        val useCase = PaymentMethodStatusUseCase(RemoteClientHolder(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        val viewModel = PreAuthSharedViewModel(useCase, store)

        assertEquals(emptyList<CreditCardPresentation>(), viewModel.getExcludedPreAuthFailureCards())
        store.saveCardList(listOf(CreditCardPresentation("a", isPrimary = true), CreditCardPresentation("b"), CreditCardPresentation("c")))
        assertEquals(listOf("a", "b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
        store.saveDefaultCard(CreditCardPresentation("a", isPrimary = true))
        assertEquals(listOf("b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
    }

    @Test(timeout = 60_000)
    fun approvedCardSucceedsAndADeclinedOneFailsAtTheGatedLot() {
        val headers = signIn("gate@example.com")
        BackendServer.state().addCard("gate@example.com", "Ann", "VISA", "4242424242424242", "12/40")
        BackendServer.state().addCard("gate@example.com", "Ann", "VISA", "4000000000000002", "01/20")
        val consumer = (ConsumerUserDataUseCase(SecondaryApiHolder(headers)).getConsumerUserData().blockingFirst() as Success).data as Consumer
        val (valid, expired) = consumer.consumerAccounts!!.map { it.id }
        store.putBoolean("should_show_cc_drawer", true)
        val viewModel = PreAuthSharedViewModel(PaymentMethodStatusUseCase(RemoteClientHolder(headers)), store)
        val statuses = mutableListOf<PreAuthActions>()
        viewModel.preAuthStatusLiveEvent.observeForever(Observer { statuses.add(it) })

        viewModel.preAuthPaymentMethod("L-1001", valid, isCalledFromDialog = false)
        waitFor { statuses.lastOrNull() == PreAuthActions.PRE_AUTH_SUCCESS }
        assertEquals(false, store.getBoolean("should_show_cc_drawer", true))
        viewModel.preAuthPaymentMethod("L-1001", expired, isCalledFromDialog = false)
        waitFor { statuses.lastOrNull() == PreAuthActions.PRE_AUTH_FAILURE }
        assertEquals(PreAuthActions.PRE_AUTH_LOADING, statuses[statuses.size - 2])
    }

    private fun waitFor(done: () -> Boolean) {
        while (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
    }

    /** Signs up with the code the backend "texts" to its log, as the sign-in screens do, and keeps the token. */
    private fun signIn(email: String): HeaderProvider {
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
        val remoteConfig = RemoteConfigImpl(context)
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        val state = SessionState(CountryData(), headers)
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            AccountContactUseCase(state).signUp(email, "+1", "(305) 555-0177").blockingFirst() as Success
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val userSession = (ConfirmUserLoginAction(session.data as String, code, "1", "3055550177", email, state.apiContext)(
            FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "ConfirmUserLogin", FirebasePerformance.HttpMethod.POST))
            .blockingFirst() as Success).data as UserSessionData
        store.userSession = userSession
        store.saveJwtToken(userSession.sessionId!!)
        AccountCacheUseCase(state).updateAccountCache(store.getJwtToken())
        return headers
    }
}
