/*
 * Produces ContactUsFragment injectors, each built from the same application component and main
 * activity subcomponent given to this factory.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideContactUsFragment;
import com.velrano.reefmobile.presentation.help.contact.ContactUsFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class ContactUsFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideContactUsFragment.ContactUsFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public ContactUsFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((ContactUsFragment) instance);
    return new ContactUsFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
