package com.velrano.reefmobile.presentation.feedback;

import config.RemoteConfig;

import providers.DependencyProvider;

/**
 * Reads RemoteConfig from the provider on every get(), not once at construction, so each view
 * model gets whatever the provider supplies at that moment.
 */
public final class SendUsFeedBackViewModel_Factory implements DependencyProvider {
  private final DependencyProvider remoteConfigProvider;

  public SendUsFeedBackViewModel_Factory(DependencyProvider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SendUsFeedBackViewModel get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static SendUsFeedBackViewModel_Factory create(DependencyProvider remoteConfigProvider) {
    return new SendUsFeedBackViewModel_Factory(remoteConfigProvider);
  }

  public static SendUsFeedBackViewModel newInstance(RemoteConfig remoteConfig) {
    return new SendUsFeedBackViewModel(remoteConfig);
  }
}
