/*
 * Relays LiveData values to one of two static handlers on BaseFragment, chosen by the selector set
 * at construction, together with the fragment given to the constructor.
 */
package com.velrano.reefmobile.presentation.base;

import androidx.lifecycle.Observer;

import app.model2.ResponseStatus;

// Shared observer; the selector picks which lambda body runs.
public final class BaseFragmentChangeObserver implements Observer<Object> {
    public BaseFragmentChangeObserver(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    public final int selector;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(final Object t) {
        // Selector 0 casts the value to String for forwardMessage; any other selector casts it to
        // ResponseStatus for forwardLogout, so the observed LiveData type must match the selector
        // or ClassCastException follows.
        switch (selector) {
            case 0: {
                BaseFragment.forwardMessage(
                        fragment, (String) t);
                return;
            }
            default: {
                BaseFragment.forwardLogout(
                        fragment, (ResponseStatus) t);
            }
        }
    }
}
