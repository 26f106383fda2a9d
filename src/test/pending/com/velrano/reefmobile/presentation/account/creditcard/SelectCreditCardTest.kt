package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Looper
import app.data.SecondaryApiHolder
import app.graphql.ConfirmUserLoginMutation
import app.graphql.PasswordlessLoginMutation
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import app.usecase.ConsumerUserDataUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI

/** The cards offered when choosing how to pay: the account's cards from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectCreditCardTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @Before
    fun startBackend() {
        // On a free port unless ApiConstants, which reads the setting once, has fixed one already.
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test(timeout = 30_000)
    fun theAccountsCardsAreOfferedWithThePrimaryOneMarked() {
        val headers = signedIn("3055550151", "cards@example.com")
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "MASTERCARD", "5555555555554444", "10/48")
        val viewModel = SelectCreditCardViewModel(ConsumerUserDataUseCase(SecondaryApiHolder(headers)))

        viewModel.loadMyCreditCards()
        val cards = awaitValue { viewModel.creditCardList.value }

        assertEquals(listOf("VISA" to true, "MASTERCARD" to false), cards.map { it.cardType to it.isPrimary })
        assertEquals("************1111", cards[0].maskedCardNumber)
        assertEquals(false, viewModel.creditCardsLoading.value)
    }

    private fun <T> awaitValue(value: () -> T?): T {
        while (value() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    /** Signs in with the code the backend "texts" to its log; the store keeps the token. */
    private fun signedIn(phone: String, email: String): HeaderProvider {
        val remoteConfig = RemoteConfigImpl(context)
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val client = SessionClient(null, emptyMap()).apolloClient
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            Rx3Apollo.from(client.mutate(PasswordlessLoginMutation("1", phone, email))).blockingFirst()
                .data!!.passwordlessConsumerUserLogin!!.session
        } finally {
            System.setOut(out)
        }
        val code = Regex("$phone: your verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val login = Rx3Apollo.from(client.mutate(ConfirmUserLoginMutation(session, code, "1", phone, email))).blockingFirst()
        store.saveJwtToken(login.data!!.confirmPasswordlessConsumerUserLogin!!.authenticationResponse!!.accessToken!!)
        return HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
    }
}
