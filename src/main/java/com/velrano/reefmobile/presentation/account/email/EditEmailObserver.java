/*
 * Forwards LiveData values to one of two static EditEmailFragment callbacks, chosen by id, so one
 * observer class handles both the validity flag and the event stream.
 */
package com.velrano.reefmobile.presentation.account.email;

import androidx.lifecycle.Observer;

public final class EditEmailObserver implements Observer {
    public final EditEmailFragment fragment;
    // Selects which fragment callback receives the value
    public final int id;

    public EditEmailObserver(EditEmailFragment editEmailFragment, int i) {
        this.id = i;
        this.fragment = editEmailFragment;
    }

    /**
     * Id 0 expects a Boolean for onEmailValidityChanged. Any other id expects an EditEmailEvent,
     * and a mismatched value throws ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        EditEmailFragment editEmailFragment = this.fragment;
        switch (i) {
            case 0:
                EditEmailFragment.onEmailValidityChanged(editEmailFragment, (Boolean) obj);
                return;
            default:
                EditEmailFragment.onEmailEvent(editEmailFragment, (EditEmailViewModel.EditEmailEvent) obj);
                return;
        }
    }
}
