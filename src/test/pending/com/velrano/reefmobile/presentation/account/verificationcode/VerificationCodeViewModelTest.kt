package com.velrano.reefmobile.presentation.account.verificationcode

import app.data.SessionState
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountCacheUseCase
import app.usecase.AccountUseCase
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The code screen takes the code once all four digits are typed, no fewer and no more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationCodeViewModelTest {

    @Test
    fun onlyAFourDigitCodeCountsAsFilled() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val state = SessionState(CountryData(), HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        val viewModel = VerificationCodeViewModel(AccountCacheUseCase(state), store, AccountUseCase(state))

        viewModel.validateOtpCode("123")
        assertEquals(false, viewModel.verificationCodeFilledLive.value)
        viewModel.validateOtpCode("1234")
        assertEquals(true, viewModel.verificationCodeFilledLive.value)
        viewModel.validateOtpCode("12345")
        assertEquals(false, viewModel.verificationCodeFilledLive.value)
    }
}
