/*
 * Creates GateOpenTutorialDialogFragment injectors, passing on the application component and main
 * activity subcomponent this factory was built with.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideGateOpenTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialDialogFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class GateOpenTutorialDialogFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideGateOpenTutorialDialogFragment.GateOpenTutorialDialogFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public GateOpenTutorialDialogFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((GateOpenTutorialDialogFragment) instance);
    return new GateOpenTutorialDialogFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
