/*
 * Callback object: A forwards an exception to LocationSearchViewModel.reportPlaceDetailError, and
 * c casts its value to String and passes a message containing it to l_2.q.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

import app.dispatch.j_2;

import app.util2.l_2;

import q9.a_2;

import s6.g_2;
import s6.h_2;

public final class InAppMessagingListener implements g_2, a_2, h_2 {
    /**
     * The constructor argument is never stored or used.
     */
    public InAppMessagingListener(j_2 ignored) {
    }

    @Override
    public void A(Exception exc) {
        LocationSearchViewModel.reportPlaceDetailError(exc);
    }

    @Override
    public void c(Object obj) {
        // A non-String argument fails the cast with ClassCastException before l_2.q is reached.
        l_2.q("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }
}
