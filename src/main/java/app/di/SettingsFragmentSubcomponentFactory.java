/*
 * Produces the Android injector for a SettingsFragment. create requires a non-null fragment and
 * returns a new SettingsFragmentSubcomponentImpl using this factory's application and activity
 * components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideSettingsFragment;
import com.velrano.reefmobile.presentation.settings.SettingsFragment;
import java.util.Objects;

public final class SettingsFragmentSubcomponentFactory
    implements FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public SettingsFragmentSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(SettingsFragment instance) {
      // Null input throws NullPointerException; the fragment reaches the injector later through
      // inject rather than being stored here.
      Objects.requireNonNull(instance);
      return new SettingsFragmentSubcomponentImpl(applicationComponent, activityComponent);
  }
}
