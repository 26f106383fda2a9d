/*
 * Supplies MerchandiseDetailSharedViewModel objects through Provider. The factory itself is one
 * shared object, while each get() builds a new view model, which needs no dependencies.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector;

import javax.inject.Provider;
public final class MerchandiseDetailSharedViewModel_Factory implements Provider {
  @Override
  public MerchandiseDetailSharedViewModel get() {
    return newInstance();
  }

  public static MerchandiseDetailSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MerchandiseDetailSharedViewModel newInstance() {
    return new MerchandiseDetailSharedViewModel();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first initialized, on the first getInstance()
   * call, and the JVM's class-initialization lock makes that happen once.
   */
  public static final class InstanceHolder {
    private static final MerchandiseDetailSharedViewModel_Factory INSTANCE = new MerchandiseDetailSharedViewModel_Factory();

    private InstanceHolder() {}

    public static MerchandiseDetailSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
