/*
 * Fills the injected fields of TransferParkingFragment from six providers. injectMembers draws one
 * value from each provider and stores it on the fragment. The Android injector, analytics event
 * and local store go through the shared DaggerFragment and BaseFragment injectors, the view model
 * factory is assigned directly, and the connectivity manager and timer go through this class's
 * static helpers. The Object overload casts and delegates to the typed version.
 */
package com.velrano.reefmobile.presentation.checkout.transfer;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import connectivity.ConnectivityManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import timer.CountUpTimer;

import app.analytics.AnalyticsEvent;

import javax.inject.Provider;
public final class TransferParkingFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider connectivityManagerProvider;

  private final Provider countUpTimerProvider;

  public TransferParkingFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider connectivityManagerProvider,
      Provider countUpTimerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.countUpTimerProvider = countUpTimerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider connectivityManagerProvider,
      Provider countUpTimerProvider) {
    return new TransferParkingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, connectivityManagerProvider, countUpTimerProvider);
  }

  /**
   * A non-TransferParkingFragment argument fails the cast with ClassCastException, so no field is
   * written.
   */
  public void injectMembers(Object instance) {
    injectMembers((TransferParkingFragment) instance);
  }

  /**
   * Order follows the base classes down: Dagger's Android injector, then the view model factory,
   * then the BaseFragment fields, and last the two fields this fragment declares. Each call asks
   * every provider again, so whether values are shared depends on the providers.
   */
  public void injectMembers(TransferParkingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectConnectivityManager(instance, (ConnectivityManager) connectivityManagerProvider.get());
    injectCountUpTimer(instance, (CountUpTimer) countUpTimerProvider.get());
  }

  /**
   * Writes the field directly with no null check; public and static so the field can be set
   * without an injector instance.
   */
  public static void injectConnectivityManager(TransferParkingFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectCountUpTimer(TransferParkingFragment instance, CountUpTimer countUpTimer) {
    instance.countUpTimer = countUpTimer;
  }
}
