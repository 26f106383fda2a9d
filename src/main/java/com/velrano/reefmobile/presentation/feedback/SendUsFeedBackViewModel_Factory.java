/*
 * Builds a fresh SendUsFeedBackViewModel on every get(), taking a RemoteConfig from the stored
 * provider at that moment rather than once at construction.
 */
package com.velrano.reefmobile.presentation.feedback;

import config.RemoteConfig;

import javax.inject.Provider;
public final class SendUsFeedBackViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  public SendUsFeedBackViewModel_Factory(Provider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SendUsFeedBackViewModel get() {
    // The provider is raw-typed, so a provider of anything else compiles and only fails here with
    // ClassCastException.
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static SendUsFeedBackViewModel_Factory create(Provider remoteConfigProvider) {
    return new SendUsFeedBackViewModel_Factory(remoteConfigProvider);
  }

  public static SendUsFeedBackViewModel newInstance(RemoteConfig remoteConfig) {
    return new SendUsFeedBackViewModel(remoteConfig);
  }
}
