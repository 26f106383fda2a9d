package com.velrano.reefmobile.presentation.account.verificationcode

import android.os.Looper
import app.data.SessionState
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountCacheUseCase
import app.usecase.AccountContactUseCase
import app.usecase.AccountUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The code screen takes a four-digit code, and the code sent by SMS signs the driver in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationCodeViewModelTest {

    @Before
    fun startBackend() {
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test(timeout = 30_000)
    fun theSmsCodeSignsTheDriverIn() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val state = SessionState(CountryData(), HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            AccountContactUseCase(state).signUp("driver@example.com", "+1", "(305) 555-0103").blockingFirst() as Success
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val viewModel = VerificationCodeViewModel(AccountCacheUseCase(state), store, AccountUseCase(state))
        viewModel.setPhoneNumber("(305) 555-0103", "+1", "driver@example.com", session.data as String)

        viewModel.validateOtpCode(code.dropLast(1))
        assertEquals(false, viewModel.verificationCodeFilledLive.value)
        viewModel.validateOtpCode(code)
        assertEquals(true, viewModel.verificationCodeFilledLive.value)

        viewModel.verificationCodeLive.value = code
        viewModel.continueSignUp()
        while (viewModel.accessToken == null && viewModel.action.value?.action != VerificationCodeViewModel.VerificationCodeActionCode.USER_VERIFICATION_ERROR) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull(viewModel.accessToken)
        assertEquals("driver@example.com", store.getString("email"))
    }
}
