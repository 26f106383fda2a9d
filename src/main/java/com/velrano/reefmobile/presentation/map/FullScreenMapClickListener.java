/*
 * Dispatches a view click to one of two static handlers on FullScreenMapFragment, chosen by the
 * index fixed at construction, so one class can serve several buttons.
 */
package com.velrano.reefmobile.presentation.map;

import android.view.View;

public final class FullScreenMapClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FullScreenMapFragment mapFragment;

    public FullScreenMapClickListener(FullScreenMapFragment fullScreenMapFragment, int i) {
        this.caseIndex = i;
        this.mapFragment = fullScreenMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        FullScreenMapFragment fullScreenMapFragment = this.mapFragment;
        // caseIndex selects which fragment click handler runs
        switch (i) {
            case 0:
                FullScreenMapFragment.onPrimaryButtonClick(fullScreenMapFragment, view);
                return;
            // Only index 0 reaches the primary handler; any other index, for example 1 or 5, runs
            // the secondary handler with the clicked view.
            default:
                FullScreenMapFragment.onSecondaryButtonClick(fullScreenMapFragment, view);
                return;
        }
    }
}
