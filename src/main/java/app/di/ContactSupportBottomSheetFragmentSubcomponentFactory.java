/*
 * Dagger-Android factory whose every create call returns a new subcomponent wired to the same two
 * parent components from the constructor.
 */
package app.di;

import dagger.android.AndroidInjector;

/**
 * Creates the ContactSupportBottomSheetFragment injector from the two stored components.
 */
public final class ContactSupportBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainActivitySubcomponentImpl parentComponent;

    public ContactSupportBottomSheetFragmentSubcomponentFactory(AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // The instance argument goes unused, so the result does not depend on which fragment is
        // injected.
        return new ContactSupportBottomSheetFragmentSubcomponentImpl(appComponent, parentComponent);
    }
}
