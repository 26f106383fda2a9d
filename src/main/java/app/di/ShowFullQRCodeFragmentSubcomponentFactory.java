/*
 * Builds the Android injector for a ShowFullQRCodeFragment. create null-checks the fragment and
 * returns a new ShowFullQRCodeFragmentSubcomponentImpl bound to this factory's application and
 * activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideShowMyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowFullQRCodeFragment;
import java.util.Objects;

public final class ShowFullQRCodeFragmentSubcomponentFactory
    implements FragmentBuilderModule_ProvideShowMyQRCodeFragment.ShowFullQRCodeFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public ShowFullQRCodeFragmentSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(ShowFullQRCodeFragment instance) {
      // A null fragment throws NullPointerException; the fragment is not kept, since the injector
      // receives it later through inject.
      Objects.requireNonNull(instance);
      return new ShowFullQRCodeFragmentSubcomponentImpl(applicationComponent, activityComponent);
  }
}
