/*
 * Dispatches observed values to one of three static EnterPhoneNumberFragment handlers by the index
 * given at construction, casting each value to that handler's parameter type.
 */
package com.velrano.reefmobile.presentation.account.entercredentials;

import androidx.lifecycle.Observer;

import app.events.ActionEvent;

import java.util.List;

public final class EnterPhoneNumberObserver implements Observer {
    public final int switching_field;
    public final EnterPhoneNumberFragment fragment;

    public EnterPhoneNumberObserver(EnterPhoneNumberFragment fragment, int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                EnterPhoneNumberFragment.onActionChanged(this.fragment, (ActionEvent) obj);
                return;
            case 1:
                // The raw List cast checks nothing about the elements; a wrong element type only
                // shows up when the handler reads an item.
                EnterPhoneNumberFragment.onCountriesChanged(this.fragment, (List) obj);
                return;
            // Handles index 2 and any other unmatched value.
            default:
                EnterPhoneNumberFragment.onPhoneValidityChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
