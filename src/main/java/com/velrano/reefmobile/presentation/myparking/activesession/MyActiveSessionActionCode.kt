/*
 * Lists the actions for the active parking session screen.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

enum class MyActiveSessionActionCode {
    END_PARKING,
    SHOW_DETAILS,
    MERCHANDISE_REQUEST_FAILURE
}
