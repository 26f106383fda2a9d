package com.velrano.reefmobile.presentation.main.nointernet

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

import app.preferences.AppPreferences
import app.store.LocalStore

/**
 * Actualiza el valor de la UI
 */
class AddPaymentMethodViewModel(private val localStore: LocalStore) : BaseViewModel<AddPaymentMethodDrawerActions>() {

    /**
     * This runs once for each instance, so every sheet that uses this view model rewrites the flag
     * when it is created.
     */
    init {
        checkIfAccessedWithGatedLot()
    }

    /**
     * Guarda si se debe mostrar la pantalla de agregar pago,
     *  es decir, si no hay tarjetas guardadas.
     */
    private fun checkIfAccessedWithGatedLot() {
        // This throws ClassCastException unless localStore is an AppPreferences. A null cardList
        // counts as having no cards.
        val preferences = (localStore as AppPreferences)
        preferences.putBoolean(
            "show_add_payment_screen",
            preferences.cardList.isNullOrEmpty()
        )
    }

    fun onClickEvent(id: Int) =
        when (id) {
            // Both buttons produce CLICK_CLOSE, so observers never receive CLICK_OKAY from this
            // view model.
            R.id.btn_close, R.id.btn_okay -> {
                setAction(AddPaymentMethodDrawerActions.CLICK_CLOSE)
            }
            R.id.btn_add_cc -> {
                setAction(AddPaymentMethodDrawerActions.CLICK_ADD_CREDIT_CARD)
            }
            else -> {
                // No action
            }
        }
}
