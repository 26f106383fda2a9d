/*
 * Hands Dagger a new SummaryAdapter on each get; the adapter takes no arguments, so a single
 * factory is reused.
 */
package com.velrano.reefmobile.presentation.map;

import javax.inject.Provider;

public final class SummaryAdapter_Factory implements Provider<SummaryAdapter> {
  @Override
  public SummaryAdapter get() {
    return newInstance();
  }

  public static SummaryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryAdapter newInstance() {
    return new SummaryAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Class loading builds this lazily, on the first create call.
     */
    private static final SummaryAdapter_Factory INSTANCE = new SummaryAdapter_Factory();

    private InstanceHolder() {}
  }
}
