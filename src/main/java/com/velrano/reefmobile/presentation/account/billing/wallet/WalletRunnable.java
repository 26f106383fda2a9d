/*
 * Implements run of zg.a_2 by calling one of four static WalletViewModel helpers, chosen by mode,
 * with the stored view model as their only argument.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

public final class WalletRunnable implements zg.a_2 {
    public final int mode;
    public final WalletViewModel onCardRemoveRequested;

    public WalletRunnable(WalletViewModel walletViewModel, int i) {
        this.mode = i;
        this.onCardRemoveRequested = walletViewModel;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each pick a fixed helper; mode 3 and any unlisted value, negatives
        // included, reach removeCard$lambda5.
        switch (this.mode) {
            case 0:
                WalletViewModel.setPrimaryCard$lambda1(this.onCardRemoveRequested);
                break;
            case 1:
                WalletViewModel.updateCardList$lambda3(this.onCardRemoveRequested);
                break;
            case 2:
                WalletViewModel.getCreditCard$lambda8(this.onCardRemoveRequested);
                break;
            default:
                WalletViewModel.removeCard$lambda5(this.onCardRemoveRequested);
                break;
        }
    }
}
