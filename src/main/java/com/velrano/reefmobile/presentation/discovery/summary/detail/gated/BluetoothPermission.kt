package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

/**
 * Choices on the Bluetooth permission sheet, sent as actions for the fragment to carry out.
 */
enum class BluetoothPermission {
    BACK_ARROW,
    ENABLE_BLUETOOTH,
    TO_QR
}
