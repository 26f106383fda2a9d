package com.velrano.reefmobile.presentation.account.entercredentials

import app.data.SessionState
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountContactUseCase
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

/** The email step goes on only with a valid address and the agreement accepted. */
@RunWith(RobolectricTestRunner::class)
class EnterEmailViewModelTest {

    @Test
    fun continueNeedsAValidEmailAndTheAgreement() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        val store = AppPreferences(context, Gson(), Decryptor())
        val state = SessionState(CountryData(), HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig)))
        val viewModel = EnterEmailViewModel(AccountContactUseCase(state), remoteConfig)
        viewModel.getValidationMediator().observeForever {}

        viewModel.getEmailAddressLive().value = "driver@"
        assertEquals(false, viewModel.getEmailErrorLive().value)
        viewModel.getEmailAddressLive().value = "driver@example.com"
        assertEquals(false, viewModel.getValidationMediator().value)
        viewModel.getUserAgreementCheckedLive().value = true
        assertEquals(true, viewModel.getValidationMediator().value)
        assertEquals(true, viewModel.getEmailErrorLive().value)
    }
}
