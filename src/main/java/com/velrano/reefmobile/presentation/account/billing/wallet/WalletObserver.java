/*
 * Passes Observer updates to WalletFragment: mode 0 sends a card list to updateCardList$lambda0,
 * and every other mode sends a CreditCardPresentation to onCardRemoveRequested$lambda2.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

import androidx.lifecycle.Observer;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

import java.util.List;

public final class WalletObserver implements Observer {
    public final int mode;
    public final WalletFragment onCardRemoveRequested;

    public WalletObserver(WalletFragment walletFragment, int i) {
        this.mode = i;
        this.onCardRemoveRequested = walletFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast follows the mode, not the value, so a value of the other type throws
        // ClassCastException before the fragment sees it.
        switch (this.mode) {
            case 0:
                WalletFragment.updateCardList$lambda0(this.onCardRemoveRequested, (List) obj);
                break;
            default:
                WalletFragment.onCardRemoveRequested$lambda2(this.onCardRemoveRequested, (CreditCardPresentation) obj);
                break;
        }
    }
}
