/*
 * Lists six plain action constants, from NAV_TO_DASHBOARD to CLICK_HELP, that carry no data.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

enum class OpenGateActions {
  NAV_TO_DASHBOARD, YES, TRY_AGAIN, GET_QR_CODE, PROCESS_SUCCESS, CLICK_HELP
}
