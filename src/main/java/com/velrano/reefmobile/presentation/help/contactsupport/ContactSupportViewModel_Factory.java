/*
 * Creates a ContactSupportViewModel on every get(), giving it a RemoteConfig and a LocalStore
 * taken from the two providers at call time.
 */
package com.velrano.reefmobile.presentation.help.contactsupport;

import config.RemoteConfig;

import app.store.LocalStore;

import javax.inject.Provider;
public final class ContactSupportViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  private final Provider localStoreProvider;

  public ContactSupportViewModel_Factory(Provider remoteConfigProvider,
      Provider localStoreProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // The providers are untyped, so only these casts check that the first constructor argument
    // yields a RemoteConfig and the second a LocalStore. Reversing them in create() compiles and
    // then throws ClassCastException.
    return newInstance((RemoteConfig) remoteConfigProvider.get(), (LocalStore) localStoreProvider.get());
  }

  public static ContactSupportViewModel_Factory create(Provider remoteConfigProvider,
      Provider localStoreProvider) {
    return new ContactSupportViewModel_Factory(remoteConfigProvider, localStoreProvider);
  }

  public static ContactSupportViewModel newInstance(RemoteConfig remoteConfig,
      LocalStore localStore) {
    return new ContactSupportViewModel(remoteConfig, localStore);
  }
}
