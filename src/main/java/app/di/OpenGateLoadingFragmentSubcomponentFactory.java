/*
 * Creates the Android injector for an OpenGateLoadingFragment. create rejects null and returns a
 * new OpenGateLoadingFragmentSubcomponentImpl sharing this factory's application and activity
 * components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideOpenGateLoadingFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment;
import java.util.Objects;

public final class OpenGateLoadingFragmentSubcomponentFactory
    implements FragmentBuilderModule_ProvideOpenGateLoadingFragment.OpenGateLoadingFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public OpenGateLoadingFragmentSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(OpenGateLoadingFragment instance) {
      // Throws NullPointerException for a null fragment; the fragment is otherwise unused, as the
      // injector receives it through inject.
      Objects.requireNonNull(instance);
      return new OpenGateLoadingFragmentSubcomponentImpl(applicationComponent, activityComponent);
  }
}
