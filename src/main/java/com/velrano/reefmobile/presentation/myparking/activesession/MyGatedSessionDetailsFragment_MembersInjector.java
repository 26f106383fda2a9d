/*
 * Wires a MyGatedSessionDetailsFragment after it is created. injectMembers assigns the inherited
 * fields first (the Android injector of the DaggerFragment layer, the view model factory, and
 * BaseFragment's analytics event and local store) and then the count-up timer that this fragment
 * adds, reading each of the five providers once.
 */
package com.velrano.reefmobile.presentation.myparking.activesession;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.analytics.AnalyticsEvent;

import timer.CountUpTimer;

import javax.inject.Provider;

import app.store.LocalStore;

public final class MyGatedSessionDetailsFragment_MembersInjector implements MembersInjector<MyGatedSessionDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  private final Provider<LocalStore> iLocalStoreProvider;

  /**
   * The only provider specific to this fragment; it supplies a count-up timer, whereas the
   * bottom-sheet fragment in this package receives a count-down timer.
   */
  private final Provider<CountUpTimer> countUpTimerProvider;

  public MyGatedSessionDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider,
      Provider<LocalStore> iLocalStoreProvider,
      Provider<CountUpTimer> countUpTimerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.countUpTimerProvider = countUpTimerProvider;
  }

  /**
   * Passes the five providers straight to the constructor in the same order.
   */
  public static MembersInjector<MyGatedSessionDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider,
      Provider<LocalStore> iLocalStoreProvider,
      Provider<CountUpTimer> countUpTimerProvider) {
    return new MyGatedSessionDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, countUpTimerProvider);
  }

  @Override
  public void injectMembers(MyGatedSessionDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A direct field write, so the fragment's viewModelFactory must stay accessible from this
    // package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    // The last step, so a failing timer provider still leaves all inherited fields assigned.
    injectCountUpTimer(instance, countUpTimerProvider.get());
  }

  /**
   * Stores the timer as given, with no null check; being static, it also serves callers that set
   * only this field.
   */
  public static void injectCountUpTimer(MyGatedSessionDetailsFragment instance,
      CountUpTimer countUpTimer) {
    instance.countUpTimer = countUpTimer;
  }
}
