/*
 * Checks that VerificationCodeViewModel accepts only a full four-digit code and that the code sent
 * by SMS signs the driver in. The test starts a sign-up through AccountContactUseCase while
 * capturing the code the backend sends, hands the session from that sign-up to the view model, and
 * then continues sign-up with the code. It idles the main looper until an access token or a
 * verification error appears, then checks the token and the stored email.
 */
package com.velrano.reefmobile.presentation.account.verificationcode

import android.os.Looper
import app.data.SessionState
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountCacheUseCase
import app.usecase.AccountContactUseCase
import app.usecase.AccountUseCase
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The code screen takes a four-digit code, and the code sent by SMS signs the driver in. */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeViewModelTest {

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun theSmsCodeSignsTheDriverIn() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val state = SessionState(CountryData(), HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        // The SMS code is caught while signUp runs, and the Success it returns carries the session
        // string needed later.
        val (session, code) = TestBackend.codeSentDuring("3055550103") {
            AccountContactUseCase(state).signUp("driver@example.com", "+1", "(305) 555-0103").blockingFirst() as Success
        }
        val viewModel = VerificationCodeViewModel(AccountCacheUseCase(state), store, AccountUseCase(state))
        // The view model needs the formatted phone, country code, email and the session from
        // signUp before it can continue.
        viewModel.setPhoneNumber("(305) 555-0103", "+1", "driver@example.com", session.data as String)

        // One digit short (three of four) leaves the code unfilled.
        viewModel.validateOtpCode(code.dropLast(1))
        assertEquals(false, viewModel.verificationCodeFilledLive.value)
        viewModel.validateOtpCode(code)
        assertEquals(true, viewModel.verificationCodeFilledLive.value)

        // continueSignUp reads the code from verificationCodeLive, so the value is set there
        // first.
        viewModel.verificationCodeLive.value = code
        viewModel.continueSignUp()
        // Stops on a token or a verification error, so a refused code ends the loop and fails the
        // assertion below instead of hanging.
        while (viewModel.accessToken == null && viewModel.action.value?.action != VerificationCodeViewModel.VerificationCodeActionCode.USER_VERIFICATION_ERROR) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull(viewModel.accessToken)
        // Signing in stores the email under "email".
        assertEquals("driver@example.com", store.getString("email"))
    }
}
