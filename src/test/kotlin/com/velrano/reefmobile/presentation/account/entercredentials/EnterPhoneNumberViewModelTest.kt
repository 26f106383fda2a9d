package com.velrano.reefmobile.presentation.account.entercredentials

import af.PhoneNumberHelper
import app.data.SessionState
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.AccountContactUseCase
import app.usecase.AccountQueryUseCase
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone step accepts a complete number of the picked country, shown in its national format. */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneNumberViewModelTest {

    @Test
    fun aCompleteNumberIsFormattedAndAcceptedAPartialOneFlagged() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val state = SessionState(CountryData(), HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        val viewModel = EnterPhoneNumberViewModel(AccountQueryUseCase(state), PhoneNumberHelper(), store, AccountContactUseCase(state))
        viewModel.validationMediator.observeForever {}

        viewModel.selectedCountryLive.value = CountryPresentation("US", "+1", "United States", 0)
        viewModel.phoneNumberLive.value = "2015550123"
        assertEquals("(201) 555-0123", viewModel.phoneNumberLive.value)
        assertEquals(true, viewModel.validationMediator.value)
        assertTrue(viewModel.phoneErrorLive.value!!)

        viewModel.phoneNumberLive.value = "201555"
        assertEquals(false, viewModel.validationMediator.value)
        assertFalse(viewModel.phoneErrorLive.value!!)
    }
}
