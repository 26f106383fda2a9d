package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import app.data.RemoteClientHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.PaymentMethodStatusUseCase
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** When the card's pre-authorisation fails, the picker offers only the other stored cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreAuthSharedViewModelTest {

    @Test
    fun afterAFailedPreAuthTheDefaultCardIsLeftOut() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val useCase = PaymentMethodStatusUseCase(RemoteClientHolder(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        val viewModel = PreAuthSharedViewModel(useCase, store)

        assertEquals(emptyList<CreditCardPresentation>(), viewModel.getExcludedPreAuthFailureCards())
        store.saveCardList(listOf(CreditCardPresentation("a", isPrimary = true), CreditCardPresentation("b"), CreditCardPresentation("c")))
        assertEquals(listOf("a", "b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
        store.saveDefaultCard(CreditCardPresentation("a", isPrimary = true))
        assertEquals(listOf("b", "c"), viewModel.getExcludedPreAuthFailureCards().map { it.creditCardId })
    }
}
