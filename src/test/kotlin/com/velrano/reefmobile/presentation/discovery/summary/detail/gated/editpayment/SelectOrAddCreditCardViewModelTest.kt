/*
 * Drives the select-or-add-card view model with two button ids and a card choice. A real
 * preferences store backs it, holding card a (primary) and card b. Each click is read from the
 * action value after the main looper is idled. The choice is checked by reading the store back,
 * where b must become both the default and the only primary.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment

import android.os.Looper
import app.data.RemoteClientHolder
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.PrimaryCardManager
import app.usecase.PrimaryPaymentMethodUseCase
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing another card in the gated flow: the sheet's buttons become actions and the choice becomes the stored primary. */
@RunWith(RobolectricTestRunner::class)
class SelectOrAddCreditCardViewModelTest {

    @Test
    fun buttonsBecomeActionsAndTheChosenCardBecomesPrimary() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        store.saveCardList(listOf(CreditCardPresentation("a", isPrimary = true), CreditCardPresentation("b")))
        val useCase = PrimaryPaymentMethodUseCase(RemoteClientHolder(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        val viewModel = SelectOrAddCreditCardViewModel(useCase, PrimaryCardManager(store))

        // Each click's action is read only after idling, and the second click's action replaces
        // the first in the same value.
        viewModel.onClickEvent(R.id.btn_add_new_credit_card)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.CLICK_ADD_NEW_CREDIT_CARD, viewModel.action.value!!.action)
        viewModel.onClickEvent(R.id.btn_save_selected_credit_card)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.CLICK_SAVE, viewModel.action.value!!.action)

        // Choosing b should make it the store's default and flip the primary flags in the saved
        // list.
        viewModel.setLocalPrimaryAndList(CreditCardPresentation("b"))
        assertEquals("b", store.defaultCard!!.creditCardId)
        // The flags follow the saved order [a, b]: a loses its primary flag and b gains it, so
        // exactly one card stays primary.
        assertEquals(listOf(false, true), store.cardList!!.map { it.isPrimary })
    }
}
