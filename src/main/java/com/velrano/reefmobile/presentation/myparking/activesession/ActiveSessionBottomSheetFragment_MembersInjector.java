/*
 * Fills an ActiveSessionBottomSheetFragment's injected fields in superclass-first order: the
 * Android injector for the DaggerFragment layer, the view model factory, the analytics event and
 * local store declared on BaseFragment, and last the fragment's own count-down timer. Its layout
 * matches the other fragment injectors in this package tree, differing only in that final field.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import countdown.CountDownTimer;

import javax.inject.Provider;

import app.store.LocalStore;

public final class ActiveSessionBottomSheetFragment_MembersInjector implements MembersInjector<ActiveSessionBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  /**
   * The only dependency specific to this fragment; the other four providers serve fields inherited
   * from the base fragment classes.
   */
  private final Provider<CountDownTimer> countDownTimerProvider;

  public ActiveSessionBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider,
      Provider<LocalStore> iLocalStoreProvider,
      Provider<CountDownTimer> countDownTimerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.countDownTimerProvider = countDownTimerProvider;
  }

  /**
   * Forwards its five providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<ActiveSessionBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<CountDownTimer> countDownTimerProvider) {
    return new ActiveSessionBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, countDownTimerProvider);
  }

  @Override
  public void injectMembers(ActiveSessionBottomSheetFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // Set last, after all inherited fields, so a failure in the count-down timer provider still
    // leaves the base-class fields assigned.
    injectCountDownTimer(instance, countDownTimerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null timer from the provider is stored as
   * is.
   */
  public static void injectCountDownTimer(ActiveSessionBottomSheetFragment instance,
      CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
