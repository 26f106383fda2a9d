/*
 * Action codes the active-session view model sends through setAction, for clicks and failed
 * lookups.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

enum class ActiveSessionCode {
    CLICK_CLOSE_VIEW,
    CLICK_UPDATE_VEHICLE,
    CLICK_EXTEND_SESSION,
    CLICK_CONTACT_SUPPORT,
    CLICK_LOT_INFO,
    MERCHANDISE_REQUEST_FAILURE

}
