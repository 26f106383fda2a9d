/*
 * Builds SplashViewModel instances for Dagger. get() takes one value from each of five providers
 * and passes them to the constructor through newInstance. It then sets the view model's
 * getConsumer field by member injection. The consumer is wrapped in a Lazy, so its provider is not
 * asked for a value until the view model first calls get() on that Lazy.
 */
package com.velrano.reefmobile.presentation.splash;

import android.content.Context;

import config.RemoteConfig;

import app.store.LocalStore;

import app.parking.HeaderProvider;

import config.BuildVariantConfig;

import dagger.Lazy;
import java.util.Objects;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  private final Provider<HeaderProvider> appSessionProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BuildVariantConfig> buildVariantConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Raw Provider type, so its element type is not checked here; it reaches the view model only as
   * an untyped Lazy.
   */
  private final Provider getConsumerProvider;

  public SplashViewModel_Factory(Provider<HeaderProvider> appSessionProvider,
      Provider<LocalStore> localStoreProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider, Provider<Context> contextProvider,
      Provider getConsumerProvider) {
    this.appSessionProvider = appSessionProvider;
    this.localStoreProvider = localStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.buildVariantConfigProvider = buildVariantConfigProvider;
    this.contextProvider = contextProvider;
    this.getConsumerProvider = getConsumerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Constructor arguments are resolved before member injection, so this factory has not yet set
    // getConsumer while the SplashViewModel constructor runs.
    SplashViewModel instance = newInstance(appSessionProvider.get(), localStoreProvider.get(), remoteConfigProvider.get(), buildVariantConfigProvider.get(), contextProvider.get());
    // Reuse the provider if it is already lazy, otherwise wrap it in a caching lazy holder
    SplashViewModel_MembersInjector.injectGetConsumer(instance,
        DoubleCheck.lazy(getConsumerProvider));
    // When the provider is not already lazy, each get() wraps it anew, so the cached consumer
    // belongs to that one view model.
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<HeaderProvider> appSessionProvider,
      Provider<LocalStore> localStoreProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BuildVariantConfig> buildVariantConfigProvider, Provider<Context> contextProvider,
      Provider getConsumerProvider) {
    return new SplashViewModel_Factory(appSessionProvider, localStoreProvider, remoteConfigProvider, buildVariantConfigProvider, contextProvider, getConsumerProvider);
  }

  public static SplashViewModel newInstance(HeaderProvider appSession, LocalStore localStore,
      RemoteConfig remoteConfig, BuildVariantConfig buildVariantConfig, Context context) {
    return new SplashViewModel(appSession, localStore, remoteConfig, buildVariantConfig, context);
  }
}
