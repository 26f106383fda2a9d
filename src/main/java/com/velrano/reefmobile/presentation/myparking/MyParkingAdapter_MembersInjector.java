/*
 * Assigns the three collaborators of a MyParkingAdapter straight into its fields. injectMembers
 * pulls one value from each held provider and hands it to a static setter, and
 * MyParkingAdapter_Factory calls the same static setters, so both routes set the fields the same
 * way. The fields are written directly, so they must stay visible to this package; making any of
 * them private breaks these setters.
 */
package com.velrano.reefmobile.presentation.myparking;

import dagger.MembersInjector;

import countdown.CountDownTimer;

import timer.CountUpTimer;

import javax.inject.Provider;

import app.store.LocalStore;

public final class MyParkingAdapter_MembersInjector implements MembersInjector<MyParkingAdapter> {
  private final Provider<CountUpTimer> countUpTimerProvider;

  private final Provider<CountDownTimer> countDownTimerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public MyParkingAdapter_MembersInjector(Provider<CountUpTimer> countUpTimerProvider,
      Provider<CountDownTimer> countDownTimerProvider, Provider<LocalStore> localStoreProvider) {
    this.countUpTimerProvider = countUpTimerProvider;
    this.countDownTimerProvider = countDownTimerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<MyParkingAdapter> create(Provider<CountUpTimer> countUpTimerProvider,
      Provider<CountDownTimer> countDownTimerProvider, Provider<LocalStore> localStoreProvider) {
    return new MyParkingAdapter_MembersInjector(countUpTimerProvider, countDownTimerProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(MyParkingAdapter instance) {
    // The order is count-up timer, count-down timer, local store, and each setter stands alone, so
    // if a provider throws partway through, only the fields before it have been set.
    injectCountUpTimer(instance, countUpTimerProvider.get());
    injectCountDownTimer(instance, countDownTimerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }

  public static void injectCountUpTimer(MyParkingAdapter instance, CountUpTimer countUpTimer) {
    instance.countUpTimer = countUpTimer;
  }

  public static void injectCountDownTimer(MyParkingAdapter instance, CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }

  public static void injectLocalStore(MyParkingAdapter instance, LocalStore localStore) {
    instance.localStore = localStore;
  }
}
