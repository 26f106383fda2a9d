/*
 * Routes each value emitted by observed LiveData to one of three static CheckoutFragment handlers,
 * chosen by the fixed switchCase given at construction, passing the fragment and the value cast to
 * Pair.
 */
package com.velrano.reefmobile.presentation.checkout;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class CheckoutFragmentObserver implements Observer {
  public final CheckoutFragment fragment;
  public final int switchCase;

  public CheckoutFragmentObserver(CheckoutFragment fragment, int switchCase) {
    this.fragment = fragment;
    this.switchCase = switchCase;
  }

  // switchCase selects which fragment handler receives the emitted value.
  @Override
  public final void onChanged(Object t) {
    switch (switchCase) {
      case 0:
        CheckoutFragment.forwardVehicleSelected(fragment, (Pair) t);break;
      case 1:
        CheckoutFragment.forwardCreditCardSelected(fragment, (Pair) t);break;
      // Any switchCase other than 0 or 1 lands here.
      default:
        CheckoutFragment.forwardMerchandiseQuoteTotal(fragment, (Pair) t);break;
    }
  }
}
