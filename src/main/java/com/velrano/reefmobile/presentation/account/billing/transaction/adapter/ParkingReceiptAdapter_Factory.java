/*
 * Creates a new ParkingReceiptAdapter on every get. create hands out one shared factory from
 * InstanceHolder.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter;

import javax.inject.Provider;

public final class ParkingReceiptAdapter_Factory implements Provider {
  @Override
  public ParkingReceiptAdapter get() {
    return newInstance();
  }

  public static ParkingReceiptAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParkingReceiptAdapter newInstance() {
    return new ParkingReceiptAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first touched by create.
     */
    private static final ParkingReceiptAdapter_Factory INSTANCE = new ParkingReceiptAdapter_Factory();

    private InstanceHolder() {}
  }
}
