/*
 * Injects the getConsumer field of an already constructed SplashViewModel, wrapping its provider
 * in a Lazy so no consumer is obtained until first use.
 */
package com.velrano.reefmobile.presentation.splash;

import dagger.Lazy;
import dagger.MembersInjector;
import java.util.Objects;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider getConsumerProvider;

  public SplashViewModel_MembersInjector(Provider getConsumerProvider) {
    this.getConsumerProvider = getConsumerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider getConsumerProvider) {
    return new SplashViewModel_MembersInjector(getConsumerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Reuse the provider if it is already lazy, otherwise wrap it in a caching lazy holder
    injectGetConsumer(instance,
        DoubleCheck.lazy(getConsumerProvider));
  }

  /**
   * Shared with SplashViewModel_Factory, which calls it right after construction; it stores
   * whatever Lazy it is given, null included.
   */
  public static void injectGetConsumer(SplashViewModel instance, Lazy getConsumer) {
    instance.getConsumer = getConsumer;
  }
}
