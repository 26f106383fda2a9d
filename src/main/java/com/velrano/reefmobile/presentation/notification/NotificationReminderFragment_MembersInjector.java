/*
 * Writes dependencies into the fields of an existing NotificationReminderFragment. The injector
 * holds one Dagger provider per dependency. injectMembers asks each provider for a value and
 * assigns it, first the fields inherited from the Dagger fragment and base fragment layers, then
 * the fragment's own localStore.
 */
package com.velrano.reefmobile.presentation.notification;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import javax.inject.Provider;
public final class NotificationReminderFragment_MembersInjector implements MembersInjector<NotificationReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Kept apart from localStoreProvider. This one fills the base-fragment LocalStore field and the
   * other fills the fragment's own localStore, so each field gets whatever its own provider
   * returns.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<LocalStore> localStoreProvider;

  public NotificationReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<NotificationReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<LocalStore> localStoreProvider) {
    return new NotificationReminderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, localStoreProvider);
  }

  /**
   * Calls every provider's get() exactly once per call. Whether the fragment gets fresh or shared
   * objects is decided by each provider's binding, not here.
   */
  @Override
  public void injectMembers(NotificationReminderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Set by direct assignment, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }

  /**
   * Static and stateless, so it needs no injector instance; a null fragment throws
   * NullPointerException.
   */
  public static void injectLocalStore(NotificationReminderFragment instance,
      LocalStore localStore) {
    instance.localStore = localStore;
  }
}
