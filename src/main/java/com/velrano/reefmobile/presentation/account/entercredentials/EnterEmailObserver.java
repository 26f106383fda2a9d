/*
 * Forwards observed values to one of four static EnterEmailFragment handlers, picked by the int
 * passed in at construction; each handler gets the value cast to the type it expects.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import androidx.lifecycle.Observer;

import app.events.ActionEvent;
import com.velrano.reefmobile.presentation.webview.WebArgs;

public final class EnterEmailObserver implements Observer {
    public final int switching_field;
    public final EnterEmailFragment fragment;

    public EnterEmailObserver(EnterEmailFragment fragment, int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The casts are unchecked at compile time, so an index that doesn't match the emitted type
        // throws ClassCastException on the first update.
        switch (switching_field) {
            case 0:
                EnterEmailFragment.onActionChanged(this.fragment, (ActionEvent) obj);
                return;
            case 1:
                EnterEmailFragment.onEmailErrorChanged(this.fragment, (Boolean) obj);
                return;
            case 2:
                EnterEmailFragment.observeOtpCode(this.fragment, (String) obj);
                return;
            // Every index above 2, and any negative one, lands here and casts to WebArgs.
            default:
                EnterEmailFragment.onNavigateToUrl(this.fragment, (WebArgs) obj);
                return;
        }
    }
}
