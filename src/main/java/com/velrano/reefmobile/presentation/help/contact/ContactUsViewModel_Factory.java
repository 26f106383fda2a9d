/*
 * Produces a new ContactUsViewModel whenever get() is called, casting the RemoteConfig provider's
 * current value. Because the provider is untyped, a mis-wired binding fails only at that cast, not
 * at compile time.
 */
package com.velrano.reefmobile.presentation.help.contact;

import config.RemoteConfig;

import javax.inject.Provider;
public final class ContactUsViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  public ContactUsViewModel_Factory(Provider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider remoteConfigProvider) {
    return new ContactUsViewModel_Factory(remoteConfigProvider);
  }

  public static ContactUsViewModel newInstance(RemoteConfig remoteConfig) {
    return new ContactUsViewModel(remoteConfig);
  }
}
