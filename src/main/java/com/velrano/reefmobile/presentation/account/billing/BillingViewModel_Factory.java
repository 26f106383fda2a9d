/*
 * Supplies new BillingViewModel objects, which need no dependencies. create always returns the one
 * shared factory kept in InstanceHolder.
 */
package com.velrano.reefmobile.presentation.account.billing;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Provider {
  @Override
  public BillingViewModel get() {
    return newInstance();
  }

  public static BillingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingViewModel newInstance() {
    return new BillingViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create call.
     * Class initialization runs it once.
     */
    private static final BillingViewModel_Factory INSTANCE = new BillingViewModel_Factory();

    private InstanceHolder() {}
  }
}
