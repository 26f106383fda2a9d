package com.velrano.reefmobile.presentation.account.email

import app.data.SecondaryApiHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.ConsumerUseCase
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The new email is flagged while it is not an address; an empty field is not flagged but can't be saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditEmailViewModelTest {

    @Test
    fun saveIsOfferedOnlyForAnAddress() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val viewModel = EditEmailViewModel(ConsumerUseCase(SecondaryApiHolder(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))), store)
        viewModel.validationMediator.observeForever {}

        viewModel.emailAddressLive.value = ""
        assertEquals(false, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
        viewModel.emailAddressLive.value = "driver.example.com"
        assertEquals(false, viewModel.emailErrorLive.value)
        viewModel.emailAddressLive.value = "driver@example.com"
        assertEquals(true, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
    }
}
