package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import android.os.Looper
import app.data.MerchandiseRepository
import app.graphql.ConfirmUserLoginMutation
import app.graphql.PasswordlessLoginMutation
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sales.ExtensionQuoteCreator
import sales.QuoteCreator
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.util.Calendar

/** A lot's details through the repository, then a two-hour quote through the duration selector's view model, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LotDetailAndQuoteTest {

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
    fun lotDetailsAndATwoHourQuote() {
        val repository = MerchandiseRepository(signedIn("3055550111"))

        val lot = (repository.fetchMerchandiseDetails("L-1003").blockingFirst() as Success).data as MerchandiseSummaryPresentation
        assertEquals(listOf("L-1003", "50 W Flagler St", "$2.50/hr"), listOf(lot.id, lot.address, lot.priceLabel))
        assertEquals(25.7743, lot.latitude, 1e-6)
        assertEquals(false, lot.mobileParkingConfig?.gated)
        assertTrue(lot.ratePackage.longTerm)

        val viewModel = DurationSelectorViewModel(QuoteCreator(repository), ExtensionQuoteCreator(repository))
        viewModel.selectedHour.value = 2
        val start = Calendar.getInstance()
        viewModel.createMerchandiseQuote(lot.id!!, viewModel.getStartDateFormatted(start), viewModel.getEndDateFormatted(start.clone() as Calendar))
        while (viewModel.createMerchandiseQuoteLive.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Two hours at $2.50: 5.00, the 0.50 fee, 7% tax and the total.
        val quote = viewModel.createMerchandiseQuoteLive.value!!
        assertNotNull(quote.merchandiseQuoteId)
        assertEquals(listOf(5.0, 0.5, 0.35, 5.85), listOf(quote.merchandisePriceA, quote.merchandisePriceB, quote.merchandisePriceC, quote.merchandiseFee))
    }

    /** Signs in with the code the backend "texts" to its log; the store keeps the token. */
    private fun signedIn(phone: String): HeaderProvider {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val client = SessionClient(null, emptyMap()).apolloClient
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            Rx3Apollo.from(client.mutate(PasswordlessLoginMutation("1", phone, ""))).blockingFirst()
                .data!!.passwordlessConsumerUserLogin!!.session
        } finally {
            System.setOut(out)
        }
        val code = Regex("$phone: your verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val login = Rx3Apollo.from(client.mutate(ConfirmUserLoginMutation(session, code, "1", phone, ""))).blockingFirst()
        val store = AppPreferences(context, Gson(), Decryptor())
        store.saveJwtToken(login.data!!.confirmPasswordlessConsumerUserLogin!!.authenticationResponse!!.accessToken!!)
        return HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
    }
}
