/*
 * A single listener class serves two actions of a BillingFragment, chosen by the clickAction fixed
 * at construction. 0 calls the transactions handler; any other value calls the wallet handler.
 */
package com.velrano.reefmobile.presentation.account.billing;

import android.view.View;

public final class BillingClickListener implements View.OnClickListener {
  public final int clickAction;

  public final BillingFragment fragment;

  public BillingClickListener(BillingFragment fragment, int clickAction) {
    this.clickAction = clickAction;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (clickAction) {
      case 0:
      BillingFragment.onTransactionsClicked(fragment, view);
      break;
      // Catches every non-zero action, e.g. 1 or -5, so unexpected codes still open the wallet
      // path.
      default:
      BillingFragment.onWalletClicked(fragment, view);
      break;
    }
  }
}
