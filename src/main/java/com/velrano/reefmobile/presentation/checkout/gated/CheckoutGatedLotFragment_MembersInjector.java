/*
 * Fills the injected fields of CheckoutGatedLotFragment from five providers. injectMembers takes
 * one value from each provider and writes it into the fragment, partly through the shared
 * DaggerFragment and BaseFragment injectors and partly by direct assignment, so these fields are
 * filled only when it runs. The Object overload lets the generic MembersInjector interface reach
 * the typed version.
 */
package com.velrano.reefmobile.presentation.checkout.gated;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import timer.CountUpTimer;

import app.analytics.AnalyticsEvent;

import javax.inject.Provider;
public final class CheckoutGatedLotFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  private final Provider countUpTimerProvider;

  public CheckoutGatedLotFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider countUpTimerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.countUpTimerProvider = countUpTimerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider,
      Provider countUpTimerProvider) {
    return new CheckoutGatedLotFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, countUpTimerProvider);
  }

  /**
   * Casts first, so any object that is not a CheckoutGatedLotFragment fails with
   * ClassCastException before a field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((CheckoutGatedLotFragment) instance);
  }

  /**
   * Sets the Android injector and the view model factory first, then the base fragment's analytics
   * and local store, then the fragment's own timer; each provider is asked once per call.
   */
  public void injectMembers(CheckoutGatedLotFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
    injectCountUpTimer(instance, (CountUpTimer) countUpTimerProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; it writes the field with no null
   * check.
   */
  public static void injectCountUpTimer(CheckoutGatedLotFragment instance, CountUpTimer countUpTimer) {
    instance.countUpTimer = countUpTimer;
  }
}
