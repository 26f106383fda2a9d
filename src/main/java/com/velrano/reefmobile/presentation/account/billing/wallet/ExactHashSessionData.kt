/*
 * A process-wide mutable holder for four nullable strings, each null until assigned.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

object ExactHashSessionData {
    var fpSequence: String? = null
    var fpHash: String? = null
    var fpTimestamp: String? = null
    var xLogin: String? = null
}
