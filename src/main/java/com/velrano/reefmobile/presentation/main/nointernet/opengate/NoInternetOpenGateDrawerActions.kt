package com.velrano.reefmobile.presentation.main.nointernet.opengate

/**
 * Actions que la vista puede manejar
 */
enum class NoInternetOpenGateDrawerActions {
    /**
     * Each value comes from one clicked view id in NoInternetOpenGateViewModel.onClickEvent.
     */
    CLICK_CLOSE,
    CLICK_BT_CARD,
    CLICK_QR_CARD
}
