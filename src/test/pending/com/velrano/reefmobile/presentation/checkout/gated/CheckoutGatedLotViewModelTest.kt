package com.velrano.reefmobile.presentation.checkout.gated

import android.os.Looper
import app.data.MerchandiseRepository
import app.data.SessionState
import app.events.ActionEvent
import app.model2.Success
import app.model2.UserSessionData
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountContactUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import login.ConfirmUserLoginAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sales.MerchandiseRepositoryHolderB

/** Paying to leave a gated lot: the bill's controls, and a bill that cannot be worked out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutGatedLotViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(context)
    private val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
    private val bill = CheckoutGatedLotViewModel(MerchandiseRepositoryHolderB(MerchandiseRepository(headers)), store)

    @Before
    fun startBackend() {
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    /** Signs in with the code the backend "texts" to its log; the store then holds the token. */
    private fun signIn(phone: String) {
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val state = SessionState(CountryData(), headers)
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            AccountContactUseCase(state).signUp("", "+1", phone).blockingFirst() as Success
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val user = ConfirmUserLoginAction(session.data as String, code, "1", phone, "", state.apiContext)(FirebasePerformance
            .getInstance().newHttpMetric(ApiConstants.BASE_URL + "ConfirmUserLogin", FirebasePerformance.HttpMethod.POST))
            .blockingFirst() as Success
        store.saveJwtToken((user.data as UserSessionData).sessionId!!)
    }

    @Test(timeout = 30_000)
    fun theBillForThirtyHoursIsCappedAtTheDailyRate() {
        signIn("3055550121")
        val entry = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
        bill.requestMerchandiseEstimatedQuote(entry.plusHours(30).toString(), entry.toString(), "L-1003")
        while (bill.reqMerchandiseEstimatedQuoteLive.value == null && bill.shouldShowFailure.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A day at the lot's daily $15, and six hours more, which reach the daily cap again.
        assertEquals(30.0, bill.reqMerchandiseEstimatedQuoteLive.value!!.estimatedPriceB, 0.0)
    }

    @Test
    fun payAndExitAndTheFeeAndTaxLabelsReachTheScreen() {
        val actions = ArrayList<Any?>()
        bill.action.observeForever { event: ActionEvent -> actions.add(event.action) }
        for (id in listOf(R.id.btn_exit, R.id.tv_exit_fees, R.id.tv_exit_taxes, R.id.iv_checkout_help)) {
            bill.onClickEvent(id)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(
            listOf(GatedCheckoutAction.CLICK_PAY_AND_EXIT, GatedCheckoutAction.CLICK_FEES, GatedCheckoutAction.CLICK_TAXES,
                GatedCheckoutAction.CLICK_HELP),
            actions
        )
    }

    @Test(timeout = 30_000)
    fun aBillTheServerDoesNotPriceShowsTheFailure() {
        // Signed out, so the backend gives no quote.
        bill.requestMerchandiseEstimatedQuote("2026-12-16T12:00:00", "2026-12-16T10:00:00Z", "L-1001")
        while (bill.shouldShowFailure.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(bill.pbLoading.value!!)
        assertEquals(null, bill.reqMerchandiseEstimatedQuoteLive.value)
    }
}
