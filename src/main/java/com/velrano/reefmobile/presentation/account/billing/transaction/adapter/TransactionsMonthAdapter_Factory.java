/*
 * Produces a fresh TransactionsMonthAdapter on each get. create always returns one shared factory
 * instance.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter;

import javax.inject.Provider;

public final class TransactionsMonthAdapter_Factory implements Provider {
  @Override
  public TransactionsMonthAdapter get() {
    return newInstance();
  }

  public static TransactionsMonthAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsMonthAdapter newInstance() {
    return new TransactionsMonthAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time create touches InstanceHolder, and shared by all later callers.
     */
    private static final TransactionsMonthAdapter_Factory INSTANCE = new TransactionsMonthAdapter_Factory();

    private InstanceHolder() {}
  }
}
