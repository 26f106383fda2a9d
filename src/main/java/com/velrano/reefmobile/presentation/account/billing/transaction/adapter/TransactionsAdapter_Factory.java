/*
 * Supplies a new TransactionsAdapter on each get. create returns the single factory held in
 * InstanceHolder.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter;

import javax.inject.Provider;

public final class TransactionsAdapter_Factory implements Provider {
  @Override
  public TransactionsAdapter get() {
    return newInstance();
  }

  public static TransactionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsAdapter newInstance() {
    return new TransactionsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Set up on the first create call through class initialization, then reused by every later
     * call.
     */
    private static final TransactionsAdapter_Factory INSTANCE = new TransactionsAdapter_Factory();

    private InstanceHolder() {}
  }
}
