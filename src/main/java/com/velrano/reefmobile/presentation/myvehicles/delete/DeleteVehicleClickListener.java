/*
 * Routes a view click to one of three static handlers on DeleteVehicleConfirmationFragment. One
 * listener class can serve several buttons, each listener instance tagged with its own index.
 */
package com.velrano.reefmobile.presentation.myvehicles.delete;

import android.view.View;

public final class DeleteVehicleClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener forwards to.
    public final int clickIndex;
    /**
     * Passed as the first argument because the handlers it calls are static.
     */
    public final DeleteVehicleConfirmationFragment fragment;

    public DeleteVehicleClickListener(DeleteVehicleConfirmationFragment deleteVehicleConfirmationFragment, int i) {
        this.clickIndex = i;
        this.fragment = deleteVehicleConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickIndex;
        DeleteVehicleConfirmationFragment deleteVehicleConfirmationFragment = this.fragment;
        // Index 0 goes to handleFirstClick and 1 to handleSecondClick. Every other value, such as
        // 2 or -1, reaches handleDefaultClick, so no index leaves a click unhandled.
        switch (i) {
            case 0:
                DeleteVehicleConfirmationFragment.handleFirstClick(deleteVehicleConfirmationFragment, view);
                break;
            case 1:
                DeleteVehicleConfirmationFragment.handleSecondClick(deleteVehicleConfirmationFragment, view);
                break;
            default:
                DeleteVehicleConfirmationFragment.handleDefaultClick(deleteVehicleConfirmationFragment, view);
                break;
        }
    }
}
