/*
 * Routes each observed value to one of six static handlers on MyQRCodeFragment, chosen by the
 * handlerIndex fixed at construction. One observer class can therefore serve several LiveData
 * streams that carry different value types.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode;

import androidx.lifecycle.Observer;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialStatus;

import app.events.ActionEvent;

import kotlin.Pair;

public final class MyQRCodeObserver implements Observer {
    // Selects which fragment handler receives the observed value.
    public final int handlerIndex;
    public final MyQRCodeFragment fragment;

    public MyQRCodeObserver(MyQRCodeFragment fragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.handlerIndex;
        MyQRCodeFragment target = this.fragment;
        // Indices 0 to 4 map to tutorial status, pre-auth action, credit card change, action event
        // and Pair. Any other index, such as 5 or -1, falls to the credit card result handler.
        // Each cast throws ClassCastException if the value does not match the type for its index.
        switch (index) {
            case 0:
                MyQRCodeFragment.onTutorialEvent(target, (QRTutorialStatus) value);
                return;
            case 1:
                MyQRCodeFragment.onPreAuthAction(target, (PreAuthActions) value);
                return;
            case 2:
                MyQRCodeFragment.onCreditCardChanged(target, (CreditCardPresentation) value);
                return;
            case 3:
                MyQRCodeFragment.onActionEvent(target, (ActionEvent) value);
                return;
            case 4:
                MyQRCodeFragment.onPairEvent(target, (Pair) value);
                return;
            default:
                MyQRCodeFragment.onCreditCardResult(target, (CreditCardPresentation) value);
                return;
        }
    }
}
