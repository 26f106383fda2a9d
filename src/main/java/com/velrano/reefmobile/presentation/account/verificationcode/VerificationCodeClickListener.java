/*
 * Sends a click to one of two static handlers chosen by the selector given at construction; it
 * holds no fragment and passes only the clicked view.
 */
package com.velrano.reefmobile.presentation.account.verificationcode;

import android.view.View;

import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment;

// Shared click listener; the selector picks which lambda body runs.
public final class VerificationCodeClickListener implements View.OnClickListener {
    public VerificationCodeClickListener(int selector) {
        this.selector = selector;
    }

    public final int selector;

    @Override
    public final void onClick(final View v) {
        // Only 0 reaches VerificationCodeFragment.focusViewWithKeyboard; every other value falls
        // to MyActiveSessionFragment.ignoreNavigationClick, so an unknown selector never throws.
        switch (selector) {
            case 0: {
                VerificationCodeFragment.focusViewWithKeyboard(v);
                return;
            }
            default: {
                MyActiveSessionFragment.ignoreNavigationClick(v);
            }
        }
    }
}
