package com.velrano.reefmobile.presentation.help.contact;

import config.RemoteConfig;

import providers.DependencyProvider;

/**
 * Queries the RemoteConfig provider on every get(). No view model or config value is cached
 * between calls.
 */
public final class ContactUsViewModel_Factory implements DependencyProvider {
  private final DependencyProvider remoteConfigProvider;

  public ContactUsViewModel_Factory(DependencyProvider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static ContactUsViewModel_Factory create(DependencyProvider remoteConfigProvider) {
    return new ContactUsViewModel_Factory(remoteConfigProvider);
  }

  public static ContactUsViewModel newInstance(RemoteConfig remoteConfig) {
    return new ContactUsViewModel(remoteConfig);
  }
}
