/*
 * Tutorial steps, plus the exit action, sent through QRTutorialSharedViewModel.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

enum class QRTutorialStatus {
    SHOW_MY_CODE, EDT_CC_TUTORIAL, OPEN_GATE_TUTORIAL, EXIT_TUTORIAL
}
