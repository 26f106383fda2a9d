/*
 * Provides NotificationReminderViewModel instances: create returns one shared factory from
 * InstanceHolder, and each get() builds a fresh view model through newInstance.
 */
package com.velrano.reefmobile.presentation.notification;

import javax.inject.Provider;
public final class NotificationReminderViewModel_Factory implements Provider<NotificationReminderViewModel> {
  @Override
  public NotificationReminderViewModel get() {
    return newInstance();
  }

  public static NotificationReminderViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationReminderViewModel newInstance() {
    return new NotificationReminderViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first use of InstanceHolder, so every create()
     * returns this same object.
     */
    private static final NotificationReminderViewModel_Factory INSTANCE = new NotificationReminderViewModel_Factory();

    private InstanceHolder() {}

    public static NotificationReminderViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
