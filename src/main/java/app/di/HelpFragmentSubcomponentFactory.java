/*
 * Creates the Android injector for a HelpFragment. create requires a non-null fragment and returns
 * a new HelpFragmentSubcomponentImpl holding this factory's application and activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideHelpFragment;
import com.velrano.reefmobile.presentation.help.HelpFragment;
import java.util.Objects;

public final class HelpFragmentSubcomponentFactory
    implements FragmentBuilderModule_ProvideHelpFragment.HelpFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public HelpFragmentSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(HelpFragment instance) {
      // Throws NullPointerException for null; the fragment is not kept here and reaches the
      // injector only through its inject method.
      Objects.requireNonNull(instance);
      return new HelpFragmentSubcomponentImpl(applicationComponent, activityComponent);
  }
}
