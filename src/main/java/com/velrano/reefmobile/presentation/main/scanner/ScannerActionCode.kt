/*
 * Lists scanner events: torch tap, back navigation and failed QR session lookup.
 */
package com.velrano.reefmobile.presentation.main.scanner

enum class ScannerActionCode{
    TORCH_CLICK,
    BACK_NAV,
    ON_GET_SESSION_BY_QR_FAILURE
}
