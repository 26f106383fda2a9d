/*
 * Routes LiveData values to one of two static handlers on VerificationCodeFragment, chosen by the
 * selector fixed at construction, passing along the fragment given to the constructor.
 */
package com.velrano.reefmobile.presentation.account.verificationcode;

import androidx.lifecycle.Observer;

// Shared observer; the selector picks which lambda body runs.
public final class VerificationCodeChangeObserver implements Observer<Object> {
    public VerificationCodeChangeObserver(VerificationCodeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    public final VerificationCodeFragment fragment;
    public final int selector;

    @Override
    public final void onChanged(final Object t) {
        // Selector 0 treats the value as a String for onOtpCodeMessage; any other selector, for
        // example 1, treats it as a Long for onResendTimerTick, so observing LiveData of the wrong
        // type throws ClassCastException.
        switch (selector) {
            case 0: {
                VerificationCodeFragment.onOtpCodeMessage(
                        fragment, (String) t);
                return;
            }
            default: {
                VerificationCodeFragment.onResendTimerTick(
                        fragment, (Long) t);
            }
        }
    }
}
