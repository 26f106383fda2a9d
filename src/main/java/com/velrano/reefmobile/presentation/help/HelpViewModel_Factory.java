/*
 * Builds a HelpViewModel on each get() from two providers, one for RemoteConfig and one for
 * FirebaseAnalyticsTracker. Each provider is asked for a value on every call.
 */
package com.velrano.reefmobile.presentation.help;

import app.analytics.FirebaseAnalyticsTracker;

import config.RemoteConfig;

import javax.inject.Provider;
public final class HelpViewModel_Factory implements Provider {
  private final Provider remoteConfigProvider;

  private final Provider analyticsEventProvider;

  public HelpViewModel_Factory(Provider remoteConfigProvider, Provider analyticsEventProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsEventProvider = analyticsEventProvider;
  }

  @Override
  public HelpViewModel get() {
    // Both providers are raw-typed, so only these casts check their constructor order. Swapping
    // them compiles but throws ClassCastException when get() runs.
    return newInstance((RemoteConfig) remoteConfigProvider.get(), (FirebaseAnalyticsTracker) analyticsEventProvider.get());
  }

  public static HelpViewModel_Factory create(Provider remoteConfigProvider,
      Provider analyticsEventProvider) {
    return new HelpViewModel_Factory(remoteConfigProvider, analyticsEventProvider);
  }

  public static HelpViewModel newInstance(RemoteConfig remoteConfig,
      FirebaseAnalyticsTracker analyticsEventProvider) {
    return new HelpViewModel(remoteConfig, analyticsEventProvider);
  }
}
