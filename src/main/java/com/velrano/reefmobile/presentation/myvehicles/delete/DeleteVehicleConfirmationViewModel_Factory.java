/*
 * Provides DeleteVehicleConfirmationViewModel instances, which take no constructor arguments.
 * create returns a single lazily built factory, and every get call makes a new view model through
 * newInstance.
 */
package com.velrano.reefmobile.presentation.myvehicles.delete;

public final class DeleteVehicleConfirmationViewModel_Factory implements javax.inject.Provider {
  @Override
  public DeleteVehicleConfirmationViewModel get() {
    return newInstance();
  }

  public static DeleteVehicleConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteVehicleConfirmationViewModel newInstance() {
    return new DeleteVehicleConfirmationViewModel();
  }

  /**
   * Nested class, so the factory singleton is built only when create first touches INSTANCE, and
   * the JVM's class initialization runs that exactly once.
   */
  public static final class InstanceHolder {
    private static final DeleteVehicleConfirmationViewModel_Factory INSTANCE = new DeleteVehicleConfirmationViewModel_Factory();

    private InstanceHolder() {}
  }
}
