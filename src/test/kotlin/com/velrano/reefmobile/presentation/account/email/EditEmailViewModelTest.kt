/*
 * Checks EditEmailViewModel's validation of the typed address and a saved email change against the
 * backend replacement. newViewModel builds the view model on a ConsumerUseCase and keeps its
 * validation mediator observed so it recomputes as fields change. The save test signs in, calls
 * updateEmail, idles the main looper while the action is still START_LOADING, then reads the store
 * and asks the backend for the consumer's data.
 */
package com.velrano.reefmobile.presentation.account.email

import android.os.Looper
import app.data.SecondaryApiHolder
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.ConsumerUseCase
import app.usecase.ConsumerUserDataUseCase
import app.model2.Consumer
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Changing the email: only an address can be saved, and a saved one reaches the account and the store. */
@RunWith(RobolectricTestRunner::class)
class EditEmailViewModelTest {

    @get:Rule
    val backend = TestBackend.Running()

    /**
     * A MediatorLiveData only follows its sources while it has an active observer, so the empty
     * observer keeps validationMediator updating.
     */
    private fun newViewModel(store: AppPreferences, headers: HeaderProvider) =
        EditEmailViewModel(ConsumerUseCase(SecondaryApiHolder(headers)), store).apply { validationMediator.observeForever {} }

    @Test
    fun saveIsOfferedOnlyForAnAddress() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val viewModel = newViewModel(store, HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))

        // An empty address makes validation false while emailErrorLive stays true.
        viewModel.emailAddressLive.value = ""
        assertEquals(false, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
        // Without an @, emailErrorLive turns false.
        viewModel.emailAddressLive.value = "driver.example.com"
        assertEquals(false, viewModel.emailErrorLive.value)
        // A full address makes validation true and sets emailErrorLive back to true.
        viewModel.emailAddressLive.value = "driver@example.com"
        assertEquals(true, viewModel.validationMediator.value)
        assertEquals(true, viewModel.emailErrorLive.value)
    }

    @Test(timeout = 30_000)
    fun aNewEmailIsSavedForTheSignedInDriver() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        // Signing in stores the session that HeaderProvider sends with later requests.
        TestBackend.signIn("3055550102", store, "driver@example.com")

        val viewModel = newViewModel(store, headers)
        viewModel.emailAddressLive.value = "new.driver@example.com"
        viewModel.updateEmail()
        // Spins the main looper until the action leaves START_LOADING, which ends on success or on
        // an error event.
        while (viewModel.emailActionLive.value == EditEmailViewModel.EditEmailEvent.START_LOADING) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(EditEmailViewModel.EditEmailEvent.EMAIL_SUCCESS, viewModel.emailActionLive.value)
        // A successful save writes the new address into the store under "email".
        assertEquals("new.driver@example.com", store.getString("email"))
        // The consumer is fetched again from the backend to show that the change reached the
        // account, not only the store.
        val consumer = TestBackend.answer(ConsumerUserDataUseCase(SecondaryApiHolder(headers)).getConsumerUserData()) as Success
        assertEquals("new.driver@example.com", (consumer.data as Consumer).consumerPhone)
    }
}
