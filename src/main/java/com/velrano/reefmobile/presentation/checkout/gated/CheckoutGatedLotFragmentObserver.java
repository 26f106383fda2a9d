/*
 * Forwards each value emitted by observed LiveData to CheckoutGatedLotFragment: switchCase 0 sends
 * it as ReqMerchandiseEstimatedQuoteData to onQuoteChanged, and any other switchCase sends it as
 * an ActionEvent to onActionChanged.
 */
package com.velrano.reefmobile.presentation.checkout.gated;

import androidx.lifecycle.Observer;

import app.model2.ReqMerchandiseEstimatedQuoteData;

import app.events.ActionEvent;

public final class CheckoutGatedLotFragmentObserver implements Observer {
  public final CheckoutGatedLotFragment fragment;
  public final int switchCase;

  public CheckoutGatedLotFragmentObserver(CheckoutGatedLotFragment fragment, int switchCase) {
    this.fragment = fragment;
    this.switchCase = switchCase;
  }

  // switchCase selects which fragment handler receives the emitted value.
  @Override
  public final void onChanged(Object t) {
    switch (switchCase) {
      case 0:
        // A value of another type fails this cast with ClassCastException.
        CheckoutGatedLotFragment.onQuoteChanged(fragment, (ReqMerchandiseEstimatedQuoteData) t);break;
      default:
        CheckoutGatedLotFragment.onActionChanged(fragment, (ActionEvent) t);break;
    }
  }
}
