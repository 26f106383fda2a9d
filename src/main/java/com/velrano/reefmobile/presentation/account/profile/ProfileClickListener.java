/*
 * Sends a click to ProfileFragment's email or phone edit handler, depending on the index fixed at
 * construction, so one class backs both click targets.
 */
package com.velrano.reefmobile.presentation.account.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ProfileFragment.onEditEmailClick(this.fragment, view);
                return;
            // Anything other than 0 picks the phone handler.
            default:
                ProfileFragment.onEditPhoneClick(this.fragment, view);
                return;
        }
    }
}
