package com.velrano.reefmobile.presentation.help;

import config.RemoteConfig;

import providers.DependencyProvider;

/**
 * Holds only the provider, not a RemoteConfig. Each get() asks it again and wraps the result in a
 * new ContactUsListViewModel.
 */
public final class ContactUsListViewModel_Factory implements DependencyProvider {
  private final DependencyProvider remoteConfigProvider;

  public ContactUsListViewModel_Factory(DependencyProvider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContactUsListViewModel get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static ContactUsListViewModel_Factory create(DependencyProvider remoteConfigProvider) {
    return new ContactUsListViewModel_Factory(remoteConfigProvider);
  }

  public static ContactUsListViewModel newInstance(RemoteConfig remoteConfig) {
    return new ContactUsListViewModel(remoteConfig);
  }
}
