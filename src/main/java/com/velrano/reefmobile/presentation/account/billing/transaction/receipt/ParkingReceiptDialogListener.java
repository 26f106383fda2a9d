/*
 * Routes a dialog button click to a static handler on ParkingReceiptFragment, choosing the handler
 * by the mode number fixed at construction.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt;

import android.content.DialogInterface;

public final class ParkingReceiptDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public ParkingReceiptDialogListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only mode 0 does anything; any other mode ignores the click.
        switch (this.mode) {
            case 0:
                ParkingReceiptFragment.showInfoAlert$lambda3(dialogInterface, i);
                break;
        }
    }
}
