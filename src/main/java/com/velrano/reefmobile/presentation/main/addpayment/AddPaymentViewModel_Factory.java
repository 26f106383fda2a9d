/*
 * Supplies new AddPaymentViewModel objects to Dagger through a no-argument Provider, and a single
 * factory instance is shared by every caller.
 */
package com.velrano.reefmobile.presentation.main.addpayment;

import javax.inject.Provider;

public final class AddPaymentViewModel_Factory implements Provider<AddPaymentViewModel> {
  @Override
  public AddPaymentViewModel get() {
    return newInstance();
  }

  public static AddPaymentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPaymentViewModel newInstance() {
    return new AddPaymentViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so create always returns this same object.
     */
    private static final AddPaymentViewModel_Factory INSTANCE = new AddPaymentViewModel_Factory();

    private InstanceHolder() {}
  }
}
