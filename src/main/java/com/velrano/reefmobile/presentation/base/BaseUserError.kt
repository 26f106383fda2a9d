/*
 * Turns a server ResponseStatus into the text shown to the user, worked out once when the object
 * is built.
 */
package com.velrano.reefmobile.presentation.base

import com.velrano.reef.mobile.R
import app.util2.getStringRes
import app.model2.ResponseStatus

data class BaseUserError(val responseStatus: ResponseStatus) {

    var userErrorMessage: String? = ""


    private fun processUserError() {
        // Known codes map to app string resources, and 401.1 and 401.6 share one message. Any
        // other code, e.g. 999.9, uses the server's userErrorMessage, or statusDesc when that is
        // empty.
        when (responseStatus.userErrorCode) {
            "101.3" -> {
                userErrorMessage = getStringRes(R.string.invalid_email_phone)
            }
            "102.3" -> {
                userErrorMessage = getStringRes(R.string.invalid_mobile_phone)
            }
            "203.3" -> {
                userErrorMessage = getStringRes(R.string.incorrect_mobile_phone)
            }
            "401.1" -> {
                userErrorMessage = getStringRes(R.string.unknown_billing_engine_error)
            }
            "401.6" -> {
                userErrorMessage = getStringRes(R.string.unknown_billing_engine_error)
            }
            else -> {
                userErrorMessage =
                    if (responseStatus.userErrorMessage.isNotEmpty())
                        responseStatus.userErrorMessage
                    else
                        responseStatus.statusDesc
            }
        }
    }

    /**
     * This block sits after the property so that the "" initializer runs first and is then
     * replaced. Because userErrorMessage is not a constructor parameter, equals and copy ignore
     * it.
     */
    init {
        processUserError()
    }
}
