/*
 * Creates a new ContactUsListViewModel per get(), resolving its RemoteConfig from the injected
 * provider each time. create() wraps the constructor, and newInstance() skips the provider for
 * callers that already hold a RemoteConfig.
 */
package com.velrano.reefmobile.presentation.help;

import config.RemoteConfig;

import javax.inject.Provider;
public final class ContactUsListViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  public ContactUsListViewModel_Factory(Provider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContactUsListViewModel get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static ContactUsListViewModel_Factory create(Provider remoteConfigProvider) {
    return new ContactUsListViewModel_Factory(remoteConfigProvider);
  }

  public static ContactUsListViewModel newInstance(RemoteConfig remoteConfig) {
    return new ContactUsListViewModel(remoteConfig);
  }
}
