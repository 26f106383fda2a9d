/*
 * Builds AboutViewModel objects. get takes a RemoteConfig from the provider stored at construction
 * and passes it to newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.velrano.reefmobile.presentation.about;

import config.RemoteConfig;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  public AboutViewModel_Factory(Provider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AboutViewModel get() {
    // If the provider yields anything other than a RemoteConfig, this cast throws
    // ClassCastException.
    return newInstance((RemoteConfig)remoteConfigProvider.get());
  }

  public static AboutViewModel_Factory create(Provider remoteConfigProvider) {
    return new AboutViewModel_Factory(remoteConfigProvider);
  }

  public static AboutViewModel newInstance(RemoteConfig remoteConfig) {
    return new AboutViewModel(remoteConfig);
  }
}
