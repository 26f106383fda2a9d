/*
 * Provides SettingsViewModel instances: create returns a single shared factory held by
 * InstanceHolder, and every get() constructs a new view model.
 */
package com.velrano.reefmobile.presentation.settings;

import javax.inject.Provider;
public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder.
     */
    private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();

    private InstanceHolder() {}

    public static SettingsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
