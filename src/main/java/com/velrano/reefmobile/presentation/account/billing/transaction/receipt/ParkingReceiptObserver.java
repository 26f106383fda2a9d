/*
 * Passes Observer updates into ParkingReceiptFragment, with the mode choosing which static
 * fragment handler receives the value and which type it is cast to.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ParkingReceiptObserver implements Observer {
    public final int mode;
    public final ParkingReceiptFragment onParkingItemsChanged;

    public ParkingReceiptObserver(ParkingReceiptFragment parkingReceiptFragment, int i) {
        this.mode = i;
        this.onParkingItemsChanged = parkingReceiptFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Mode 0 expects a List; every other mode casts to String, so a value of the wrong type
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                ParkingReceiptFragment.onParkingItemsChanged$lambda0(this.onParkingItemsChanged, (List) obj);
                break;
            default:
                ParkingReceiptFragment.showInfoAlert$lambda2(this.onParkingItemsChanged, (String) obj);
                break;
        }
    }
}
