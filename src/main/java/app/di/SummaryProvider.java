/*
 * Each get call returns a new MyCodeTutorialSubcomponentFactory made from the main-activity
 * parent's appComponent and component fields.
 */
package app.di;

public final class SummaryProvider implements javax.inject.Provider {
  public final MainActivitySubcomponentImpl parentComponent;

  public SummaryProvider(MainActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new MyCodeTutorialSubcomponentFactory(parentComponent.appComponent, parentComponent.component);
  }
}
