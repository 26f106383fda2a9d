/*
 * Supplies CheckoutDetailSharedViewModel objects through the javax.inject Provider interface,
 * sharing one factory object while building a new view model on every get() call.
 */
package com.velrano.reefmobile.presentation.checkout;

import javax.inject.Provider;
public final class CheckoutDetailSharedViewModel_Factory implements Provider {
  @Override
  public CheckoutDetailSharedViewModel get() {
    return newInstance();
  }

  public static CheckoutDetailSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CheckoutDetailSharedViewModel newInstance() {
    return new CheckoutDetailSharedViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so create() returns this same factory every
     * time.
     */
    private static final CheckoutDetailSharedViewModel_Factory INSTANCE = new CheckoutDetailSharedViewModel_Factory();

    private InstanceHolder() {}

    public static CheckoutDetailSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
