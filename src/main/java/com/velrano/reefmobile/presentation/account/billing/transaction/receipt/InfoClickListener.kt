/*
 * Single no-argument callback a listener implements to react to info clicks.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

interface InfoClickListener {
    fun onInfoClicked()
}
