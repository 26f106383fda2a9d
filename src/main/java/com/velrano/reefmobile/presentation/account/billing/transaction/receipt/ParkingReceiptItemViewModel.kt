/*
 * Wraps one ParkingReceiptPresentation as a list item, passing null as ListItemViewModel's first
 * argument.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import app.events.ListItemViewModel

class ParkingReceiptItemViewModel(
    private val parkingReceiptPresentation: ParkingReceiptPresentation
) : ListItemViewModel<ParkingReceiptPresentation>(null, parkingReceiptPresentation)
