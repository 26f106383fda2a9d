/*
 * Completes an ExitWithLPRFragment after creation by assigning its dependencies field by field.
 * injectMembers starts with the Android injector on the DaggerFragment layer, sets the view model
 * factory, fills BaseFragment's analytics event and local store, and ends with the
 * TibaGateAccessManager that only this fragment declares. Each provider is asked once per
 * injectMembers call.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import tiba.TibaGateAccessManager;

import javax.inject.Provider;

import app.store.LocalStore;

public final class ExitWithLPRFragment_MembersInjector implements MembersInjector<ExitWithLPRFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  /**
   * The one provider specific to this fragment; the four before it serve the inherited fields.
   */
  private final Provider<TibaGateAccessManager> tibaGateAccessManagerProvider;

  public ExitWithLPRFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider,
      Provider<LocalStore> iLocalStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.tibaGateAccessManagerProvider = tibaGateAccessManagerProvider;
  }

  /**
   * Static wrapper over the constructor, with the same parameter order.
   */
  public static MembersInjector<ExitWithLPRFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<TibaGateAccessManager> tibaGateAccessManagerProvider) {
    return new ExitWithLPRFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, tibaGateAccessManagerProvider);
  }

  @Override
  public void injectMembers(ExitWithLPRFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Assigned directly to the field, so viewModelFactory must not be private on the fragment or
    // its superclasses.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // Runs after all inherited fields are in place, keeping the superclass-first order used for
    // the view model factory and base fields above.
    injectTibaGateAccessManager(instance, tibaGateAccessManagerProvider.get());
  }

  /**
   * Public and static, so the gate access manager can be set on its own, as injectMembers does;
   * the value is stored with no null check.
   */
  public static void injectTibaGateAccessManager(ExitWithLPRFragment instance,
      TibaGateAccessManager tibaGateAccessManager) {
    instance.tibaGateAccessManager = tibaGateAccessManager;
  }
}
