/*
 * Supplies ActiveSessionCardContainerViewModel instances whose single dependency is a
 * MerchandiseRepository. get reads the held provider once and passes the value through newInstance
 * to the constructor, giving a new view model on every call.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import app.data.MerchandiseRepository;

import javax.inject.Provider;

public final class ActiveSessionCardContainerViewModel_Factory implements Provider<ActiveSessionCardContainerViewModel> {
  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  public ActiveSessionCardContainerViewModel_Factory(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
  }

  @Override
  public ActiveSessionCardContainerViewModel get() {
    return newInstance(merchandiseRepositoryProvider.get());
  }

  public static ActiveSessionCardContainerViewModel_Factory create(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    return new ActiveSessionCardContainerViewModel_Factory(merchandiseRepositoryProvider);
  }

  /**
   * A static constructor wrapper that skips the provider and takes the repository value directly.
   */
  public static ActiveSessionCardContainerViewModel newInstance(
      MerchandiseRepository merchandiseRepository) {
    return new ActiveSessionCardContainerViewModel(merchandiseRepository);
  }
}
