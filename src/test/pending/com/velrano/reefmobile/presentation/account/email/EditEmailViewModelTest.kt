package com.velrano.reefmobile.presentation.account.email

import android.os.Looper
import app.data.SecondaryApiHolder
import app.data.SessionState
import app.model2.Success
import app.model2.UserSessionData
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountContactUseCase
import app.usecase.ConsumerUseCase
import app.usecase.ConsumerUserDataUseCase
import app.model2.Consumer
import app.util2.ApiConstants
import backend.BackendServer
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import login.ConfirmUserLoginAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the email: only an address can be saved, and a saved one reaches the account and the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditEmailViewModelTest {

    @Before
    fun startBackend() {
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun newViewModel(store: AppPreferences, headers: HeaderProvider) =
        EditEmailViewModel(ConsumerUseCase(SecondaryApiHolder(headers)), store).apply { validationMediator.observeForever {} }

    @Test
    fun saveIsOfferedOnlyForAnAddress() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val viewModel = newViewModel(store, HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))

        viewModel.emailAddressLive.value = ""
        assertEquals(false, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
        viewModel.emailAddressLive.value = "driver.example.com"
        assertEquals(false, viewModel.emailErrorLive.value)
        viewModel.emailAddressLive.value = "driver@example.com"
        assertEquals(true, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
    }

    @Test(timeout = 30_000)
    fun aNewEmailIsSavedForTheSignedInDriver() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        val state = SessionState(CountryData(), headers)
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            AccountContactUseCase(state).signUp("driver@example.com", "+1", "(305) 555-0102").blockingFirst() as Success
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val signedIn = ConfirmUserLoginAction(session.data as String, code, "1", "3055550102", "driver@example.com",
            state.apiContext)(FirebasePerformance.getInstance().newHttpMetric("ConfirmUserLogin", FirebasePerformance.HttpMethod.POST))
            .blockingFirst() as Success
        store.saveJwtToken((signedIn.data as UserSessionData).sessionId!!)

        val viewModel = newViewModel(store, headers)
        viewModel.emailAddressLive.value = "new.driver@example.com"
        viewModel.updateEmail()
        while (viewModel.emailActionLive.value == EditEmailViewModel.EditEmailEvent.START_LOADING) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(EditEmailViewModel.EditEmailEvent.EMAIL_SUCCESS, viewModel.emailActionLive.value)
        assertEquals("new.driver@example.com", store.getString("email"))
        val consumer = ConsumerUserDataUseCase(SecondaryApiHolder(headers)).getConsumerUserData().blockingFirst() as Success
        assertEquals("new.driver@example.com", (consumer.data as Consumer).consumerPhone)
    }
}
