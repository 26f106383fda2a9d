/*
 * Creates the injector for an ActiveSessionBottomSheetFragment, passing along the application
 * component and main activity subcomponent captured when the factory is built.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideActiveSessionBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class ActiveSessionBottomSheetFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideActiveSessionBottomSheetFragment.ActiveSessionBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public ActiveSessionBottomSheetFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((ActiveSessionBottomSheetFragment) instance);
    return new ActiveSessionBottomSheetFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
