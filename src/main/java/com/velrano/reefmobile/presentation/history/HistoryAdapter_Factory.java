/*
 * Makes a new HistoryAdapter per get() with no dependencies. create() returns the one factory kept
 * in InstanceHolder, which is built the first time getInstance() runs.
 */
package com.velrano.reefmobile.presentation.history;

import javax.inject.Provider;
public final class HistoryAdapter_Factory implements Provider {
  @Override
  public HistoryAdapter get() {
    return newInstance();
  }

  public static HistoryAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HistoryAdapter newInstance() {
    return new HistoryAdapter();
  }

  public static final class InstanceHolder {
    private static final HistoryAdapter_Factory INSTANCE = new HistoryAdapter_Factory();

    private InstanceHolder() {}

    public static HistoryAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
