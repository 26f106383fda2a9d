/*
 * Dispatches clicks on the delete confirmation screen to one of two static
 * DeleteCreditCardConfirmationFragment handlers, so a single listener class serves both actions.
 */
package com.velrano.reefmobile.presentation.account.creditcard.delete;

import android.view.View;

public final class DeleteCreditCardClickListener implements View.OnClickListener {
    public final DeleteCreditCardConfirmationFragment fragment;
    // Selects which fragment callback handles the click
    public final int id;

    public DeleteCreditCardClickListener(DeleteCreditCardConfirmationFragment deleteCreditCardConfirmationFragment, int i) {
        this.id = i;
        this.fragment = deleteCreditCardConfirmationFragment;
    }

    /**
     * Id 0 goes to onCancelClick. Every other id, not just 1, goes to onConfirmDeleteClick, so an
     * unexpected id confirms the deletion rather than cancelling it. The clicked view is passed
     * through unchanged.
     */
    @Override
    public final void onClick(View view) {
        int i = this.id;
        DeleteCreditCardConfirmationFragment deleteCreditCardConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                DeleteCreditCardConfirmationFragment.onCancelClick(deleteCreditCardConfirmationFragment, view);
                return;
            default:
                DeleteCreditCardConfirmationFragment.onConfirmDeleteClick(deleteCreditCardConfirmationFragment, view);
                return;
        }
    }
}
