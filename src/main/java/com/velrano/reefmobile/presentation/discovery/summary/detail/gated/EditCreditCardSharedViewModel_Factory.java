/*
 * Provides EditCreditCardSharedViewModel instances, which have no dependencies. get constructs a
 * new view model on every call, and create returns the one factory kept in InstanceHolder.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import javax.inject.Provider;

public final class EditCreditCardSharedViewModel_Factory implements Provider<EditCreditCardSharedViewModel> {
  @Override
  public EditCreditCardSharedViewModel get() {
    return newInstance();
  }

  public static EditCreditCardSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EditCreditCardSharedViewModel newInstance() {
    return new EditCreditCardSharedViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which gives one lazily created factory.
     */
    private static final EditCreditCardSharedViewModel_Factory INSTANCE = new EditCreditCardSharedViewModel_Factory();

    private InstanceHolder() {}

    public static EditCreditCardSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
