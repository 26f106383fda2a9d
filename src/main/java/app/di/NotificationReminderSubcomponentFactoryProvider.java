/*
 * Supplies a new NotificationReminderSubcomponentFactory on each get call, built from the parent's
 * appComponent and component fields read at that time.
 */
package app.di;

import javax.inject.Provider;
public final class NotificationReminderSubcomponentFactoryProvider implements Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public NotificationReminderSubcomponentFactoryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new NotificationReminderSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
