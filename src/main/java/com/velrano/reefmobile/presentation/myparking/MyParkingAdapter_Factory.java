/*
 * Builds a MyParkingAdapter in two steps: newInstance calls the no-argument constructor, then get
 * fills the adapter's count-up timer, count-down timer and local store fields through the static
 * setters of MyParkingAdapter_MembersInjector. The three providers are held from construction and
 * queried once each per get call, so every get yields a separate adapter wired with whatever those
 * providers return at that moment.
 */
package com.velrano.reefmobile.presentation.myparking;

import countdown.CountDownTimer;

import timer.CountUpTimer;

import javax.inject.Provider;

import app.store.LocalStore;

public final class MyParkingAdapter_Factory implements Provider<MyParkingAdapter> {
  private final Provider<CountUpTimer> countUpTimerProvider;

  private final Provider<CountDownTimer> countDownTimerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public MyParkingAdapter_Factory(Provider<CountUpTimer> countUpTimerProvider,
      Provider<CountDownTimer> countDownTimerProvider, Provider<LocalStore> localStoreProvider) {
    this.countUpTimerProvider = countUpTimerProvider;
    this.countDownTimerProvider = countDownTimerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public MyParkingAdapter get() {
    // Construction and injection are separate because the adapter takes no constructor arguments;
    // its three dependencies are set only by the inject calls that follow, so an adapter from
    // newInstance alone has not had them set by this factory.
    MyParkingAdapter instance = newInstance();
    MyParkingAdapter_MembersInjector.injectCountUpTimer(instance, countUpTimerProvider.get());
    MyParkingAdapter_MembersInjector.injectCountDownTimer(instance, countDownTimerProvider.get());
    MyParkingAdapter_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    return instance;
  }

  public static MyParkingAdapter_Factory create(Provider<CountUpTimer> countUpTimerProvider,
      Provider<CountDownTimer> countDownTimerProvider, Provider<LocalStore> localStoreProvider) {
    return new MyParkingAdapter_Factory(countUpTimerProvider, countDownTimerProvider, localStoreProvider);
  }

  public static MyParkingAdapter newInstance() {
    return new MyParkingAdapter();
  }
}
