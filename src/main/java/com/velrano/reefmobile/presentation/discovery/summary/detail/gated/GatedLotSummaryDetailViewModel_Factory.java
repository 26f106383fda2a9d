/*
 * Builds GatedLotSummaryDetailViewModel instances from a MerchandiseRepository and a
 * ConsumerUserDataUseCase, serving as a javax.inject Provider. The two providers are stored at
 * construction, and both are queried on each get. get then constructs a new view model through
 * newInstance, so no instance is shared between calls.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated;

import app.data.MerchandiseRepository;
import app.usecase.ConsumerUserDataUseCase;

import javax.inject.Provider;

public final class GatedLotSummaryDetailViewModel_Factory implements Provider<GatedLotSummaryDetailViewModel> {
  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  private final Provider<ConsumerUserDataUseCase> getConsumerProvider;

  public GatedLotSummaryDetailViewModel_Factory(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ConsumerUserDataUseCase> getConsumerProvider) {
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    this.getConsumerProvider = getConsumerProvider;
  }

  @Override
  public GatedLotSummaryDetailViewModel get() {
    return newInstance(merchandiseRepositoryProvider.get(), getConsumerProvider.get());
  }

  /**
   * Returns a new factory without resolving either provider.
   */
  public static GatedLotSummaryDetailViewModel_Factory create(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ConsumerUserDataUseCase> getConsumerProvider) {
    return new GatedLotSummaryDetailViewModel_Factory(merchandiseRepositoryProvider, getConsumerProvider);
  }

  /**
   * Constructs the view model from already-resolved values, with the repository first and the use
   * case second. It can be used without any providers.
   */
  public static GatedLotSummaryDetailViewModel newInstance(
      MerchandiseRepository merchandiseRepository, ConsumerUserDataUseCase getConsumer) {
    return new GatedLotSummaryDetailViewModel(merchandiseRepository, getConsumer);
  }
}
