/*
 * Injects a GateOpenTutorialDialogFragment with only the android injector and the view model
 * factory. It uses the dialog-fragment members injector rather than the plain fragment one.
 */
package app.di;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGateOpenTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialDialogFragment;

public final class GateOpenTutorialDialogFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideGateOpenTutorialDialogFragment.GateOpenTutorialDialogFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public GateOpenTutorialDialogFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * No analytics or local store is set here. Because inject casts first, a
   * non-GateOpenTutorialDialogFragment throws ClassCastException before any field is written.
   */
  private GateOpenTutorialDialogFragment injectGateOpenTutorialDialogFragment(
      GateOpenTutorialDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectGateOpenTutorialDialogFragment((GateOpenTutorialDialogFragment) instance);
  }
}
