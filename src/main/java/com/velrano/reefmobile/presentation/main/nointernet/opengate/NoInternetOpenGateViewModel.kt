/*
 * Holds the open-gate sheet's state, a loading flag and the selected credit card. It maps clicks
 * on the close, Bluetooth and QR views to NoInternetOpenGateDrawerActions, and other ids set
 * nothing.
 */
package com.velrano.reefmobile.presentation.main.nointernet.opengate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

import app.preferences.AppPreferences
import app.store.LocalStore

/**
 * Actualiza el valor de la UI
 */
class NoInternetOpenGateViewModel(val localStore: LocalStore) : BaseViewModel<NoInternetOpenGateDrawerActions>() {

    val pbLoading = ObservableBoolean(false)

    val selectedCreditCard = ObservableField<Any?>()

    init {
        // The default card is read once, at construction, so later changes to it are not reflected
        // here. The cast throws ClassCastException unless localStore is an AppPreferences.
        selectedCreditCard.set((localStore as AppPreferences).defaultCard)
    }

    fun onClickEvent(id: Int) =
        when (id) {
            R.id.btn_close -> {
                setAction(NoInternetOpenGateDrawerActions.CLICK_CLOSE)
            }
            R.id.bluetooth_card -> {
                setAction(NoInternetOpenGateDrawerActions.CLICK_BT_CARD)
            }
            R.id.qr_card -> {
                setAction(NoInternetOpenGateDrawerActions.CLICK_QR_CARD)
            }
            else -> {
                // No action
            }
        }
}
