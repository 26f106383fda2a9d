/*
 * Builds LicencePlateStateAdapter objects for dependency injection from three providers: a
 * Context, an item layout id and a list of strings. Each get call asks all three providers for a
 * fresh value and passes them, in that order, to newInstance, which calls the adapter constructor
 * directly. create only wraps the given providers in a new factory.
 */
package com.velrano.reefmobile.presentation.account.vehicle.adapter;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;
public final class LicencePlateStateAdapter_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider itemLayoutIdProvider;

  private final Provider itemsProvider;

  public LicencePlateStateAdapter_Factory(Provider contextProvider,
      Provider itemLayoutIdProvider, Provider itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemLayoutIdProvider = itemLayoutIdProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public LicencePlateStateAdapter get() {
    // The Integer from itemLayoutIdProvider is auto-unboxed into newInstance's int parameter, so a
    // null from that provider throws NullPointerException before any adapter is built.
    return newInstance((Context) contextProvider.get(), (Integer) itemLayoutIdProvider.get(), (List) itemsProvider.get());
  }

  public static LicencePlateStateAdapter_Factory create(Provider contextProvider,
      Provider itemLayoutIdProvider, Provider itemsProvider) {
    return new LicencePlateStateAdapter_Factory(contextProvider, itemLayoutIdProvider, itemsProvider);
  }

  public static LicencePlateStateAdapter newInstance(Context context, int itemLayoutId,
      List<String> items) {
    return new LicencePlateStateAdapter(context, itemLayoutId, items);
  }
}
