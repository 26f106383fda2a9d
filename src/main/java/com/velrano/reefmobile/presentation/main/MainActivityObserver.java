/*
 * Relays values from an observed stream to one of four static MainActivity handlers, picked by
 * action. Each value is cast to the type its handler takes: a Pair, a CreditCardPresentation or a
 * Boolean.
 */
package com.velrano.reefmobile.presentation.main;

import androidx.lifecycle.Observer;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

import kotlin.Pair;

public final class MainActivityObserver implements Observer {
  public final int action;

  public final MainActivity activity;

  public MainActivityObserver(MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.action) {
      case 0: 
      MainActivity.onEditCreditCardMessage(activity, (Pair) object);
      break;
      case 1: 
      MainActivity.onCreditCardAdded(activity, (CreditCardPresentation) object);
      break;
      case 2: 
      MainActivity.onShowPaymentDrawerChanged(activity, (Boolean) object);
      break;
      // Every action above 2 lands here. The value must be a Boolean, so an emission of any other
      // type throws ClassCastException at the cast.
      default: 
      MainActivity.onPreAuthFailed(activity, (Boolean) object);
    }
  }
}
