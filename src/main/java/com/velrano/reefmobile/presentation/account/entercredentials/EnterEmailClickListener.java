/*
 * Routes a view click to one of two static EnterEmailFragment handlers, chosen by the int given at
 * construction, so one listener class serves both the clear action and the field tap.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import android.view.View;

public final class EnterEmailClickListener implements View.OnClickListener {
    public final int switching_field;
    public final EnterEmailFragment fragment;

    public EnterEmailClickListener(EnterEmailFragment fragment, int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                EnterEmailFragment.onEmailClearClicked(this.fragment, view);
                return;
            // Any value other than 0, not just 1, falls through to the field-tap handler.
            default:
                EnterEmailFragment.onEmailFieldTapped(this.fragment, view);
                return;
        }
    }
}
