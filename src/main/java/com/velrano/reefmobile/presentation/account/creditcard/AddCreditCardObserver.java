/*
 * Routes LiveData updates to one of two static AddCreditCardFragment callbacks, so a single class
 * serves as the observer for both the presentation stream and the action stream.
 */
package com.velrano.reefmobile.presentation.account.creditcard;

import androidx.lifecycle.Observer;

import app.events.ActionEvent;

public final class AddCreditCardObserver implements Observer<Object> {
    public final AddCreditCardFragment fragment;
    // Selects which fragment callback receives the value
    public final int id;

    public AddCreditCardObserver(AddCreditCardFragment addCreditCardFragment, int i) {
        this.id = i;
        this.fragment = addCreditCardFragment;
    }

    /**
     * Id 0 casts the value to CreditCardPresentation, and any other id treats it as an
     * ActionEvent, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        AddCreditCardFragment addCreditCardFragment = this.fragment;
        switch (i) {
            case 0:
                AddCreditCardFragment.onPresentationChanged(addCreditCardFragment, (CreditCardPresentation) obj);
                return;
            default:
                AddCreditCardFragment.onActionChanged(addCreditCardFragment, (ActionEvent) obj);
                return;
        }
    }
}
