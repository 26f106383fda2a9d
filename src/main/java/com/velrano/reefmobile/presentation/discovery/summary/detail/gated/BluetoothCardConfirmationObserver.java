/*
 * Routes each value from an observed stream to one of four static handlers on
 * BluetoothCardConfirmationFragment, picking the handler by the integer fixed at construction, so
 * one class serves several streams of different value types.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import androidx.lifecycle.Observer;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions;

public final /* synthetic */ class BluetoothCardConfirmationObserver
        implements Observer {
    /**
     * Set once per instance; selects which handler onChanged calls and therefore which type the
     * incoming value is cast to.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ BluetoothCardConfirmationFragment fragment;

    public /* synthetic */ BluetoothCardConfirmationObserver(BluetoothCardConfirmationFragment bluetoothCardConfirmationFragment, int n) {
        this.caseIndex = n;
        this.fragment = bluetoothCardConfirmationFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.caseIndex;
        BluetoothCardConfirmationFragment bluetoothCardConfirmationFragment = this.fragment;
        // Index 1 casts to PreAuthActions and index 2 to CreditCardPresentation for
        // onLastCreditCardAdded. Any index other than 0, 1 or 2, for example 3, takes default and
        // sends a CreditCardPresentation to onNewPrimaryCardEvent. A value of the wrong type
        // throws ClassCastException.
        switch (n) {
            default: {
                BluetoothCardConfirmationFragment.onNewPrimaryCardEvent(bluetoothCardConfirmationFragment, (CreditCardPresentation)object);
                return;
            }
            case 2: {
                BluetoothCardConfirmationFragment.onLastCreditCardAdded(bluetoothCardConfirmationFragment, (CreditCardPresentation)object);
                return;
            }
            case 1: {
                BluetoothCardConfirmationFragment.onPreAuthAction(bluetoothCardConfirmationFragment, (PreAuthActions)object);
                return;
            }
            // Index 0 has no body here, so control leaves the switch and reaches the Boolean
            // handler below.
            case 0: 
        }
        BluetoothCardConfirmationFragment.onTibaInitStatusChanged(bluetoothCardConfirmationFragment, (Boolean)object);
    }
}
