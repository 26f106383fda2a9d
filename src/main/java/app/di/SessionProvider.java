/*
 * Each get call returns a new HelpFragmentSubcomponentFactory made from the main-activity parent's
 * appComponent and component fields.
 */
package app.di;

public final class SessionProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public SessionProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new HelpFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
