/*
 * Builds MainSharedViewModel, which needs no dependencies. create returns one shared factory held
 * in InstanceHolder, while get and newInstance construct a new view model on each call.
 */
package com.velrano.reefmobile.presentation.main;

public final class MainSharedViewModel_Factory implements javax.inject.Provider {
  @Override
  public MainSharedViewModel get() {
    return newInstance();
  }

  public static MainSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainSharedViewModel newInstance() {
    return new MainSharedViewModel();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely when this holder class is first initialised,
   * on the first create call.
   */
  public static final class InstanceHolder {
    private static final MainSharedViewModel_Factory INSTANCE = new MainSharedViewModel_Factory();

    private InstanceHolder() {}
  }
}
