/*
 * Routes androidx.lifecycle Observer callbacks to one of three static handlers on ScannerFragment,
 * chosen by the integer given at construction.
 */
package com.velrano.reefmobile.presentation.main.scanner;

import androidx.lifecycle.Observer;

import app.barcode.CodeScannedResponse;

import app.events.ActionEvent;

import com.velrano.model.MyParkingGatedPresentation;

public final class ScannerObserver implements Observer {
    public final int caseIndex;
    public final ScannerFragment scannerFragment;

    public ScannerObserver(ScannerFragment scannerFragment, int i) {
        this.caseIndex = i;
        this.scannerFragment = scannerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ScannerFragment scannerFragment = this.scannerFragment;
        // caseIndex selects which fragment handler receives the observed value
        switch (i) {
            case 0:
                // The cast must match the observed stream: index 0 expects a
                // MyParkingGatedPresentation and index 1 a CodeScannedResponse. A mismatch throws
                // ClassCastException at runtime.
                ScannerFragment.onParkingGatedPresentation(scannerFragment, (MyParkingGatedPresentation) obj);
                return;
            case 1:
                ScannerFragment.onCodeScanned(scannerFragment, (CodeScannedResponse) obj);
                return;
            // Any index other than 0 or 1, such as 2 or -1, lands here, and the value is treated
            // as an ActionEvent.
            default:
                ScannerFragment.onActionEvent(scannerFragment, (ActionEvent) obj);
                return;
        }
    }
}
