package com.velrano.reefmobile.presentation.discovery.summary.durationselector;

import javax.inject.Provider;
import sales.ExtensionQuoteCreator;
import sales.QuoteCreator;

/**
 * Builds a new DurationSelectorViewModel on every get(), so callers never share one. Both
 * providers are typed only as Provider, so passing them in the wrong order still
 * compiles.
 */
public final class DurationSelectorViewModel_Factory implements Provider {
  private final Provider createMerchandiseQuoteProvider;

  private final Provider createExtendQuoteProvider;

  public DurationSelectorViewModel_Factory(Provider createMerchandiseQuoteProvider,
      Provider createExtendQuoteProvider) {
    this.createMerchandiseQuoteProvider = createMerchandiseQuoteProvider;
    this.createExtendQuoteProvider = createExtendQuoteProvider;
  }

  @Override
  public DurationSelectorViewModel get() {
    // If the providers are passed in the wrong order, these casts throw ClassCastException on the
    // first get().
    return newInstance((QuoteCreator) createMerchandiseQuoteProvider.get(), (ExtensionQuoteCreator) createExtendQuoteProvider.get());
  }

  public static DurationSelectorViewModel_Factory create(
      Provider createMerchandiseQuoteProvider, Provider createExtendQuoteProvider) {
    return new DurationSelectorViewModel_Factory(createMerchandiseQuoteProvider, createExtendQuoteProvider);
  }

  public static DurationSelectorViewModel newInstance(QuoteCreator createMerchandiseQuoteProvider,
      ExtensionQuoteCreator createExtendQuoteProvider) {
    return new DurationSelectorViewModel(createMerchandiseQuoteProvider, createExtendQuoteProvider);
  }
}
