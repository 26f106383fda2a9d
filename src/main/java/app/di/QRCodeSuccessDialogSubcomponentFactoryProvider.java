/*
 * Each get() call builds a new QRCodeSuccessDialogSubcomponentFactory from the activity
 * component's appComponent and component fields, so no factory instance is reused.
 */
package app.di;

public final class QRCodeSuccessDialogSubcomponentFactoryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl activityComponent;

  public QRCodeSuccessDialogSubcomponentFactoryProvider(MainActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new QRCodeSuccessDialogSubcomponentFactory(activityComponent.appComponent, activityComponent.component);
  }
}
