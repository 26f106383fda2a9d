/*
 * Makes MyQRCodeFragment injectors that share the application component and main activity
 * subcomponent supplied to the constructor.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
public final class MyQRCodeFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideMyQRCodeFragment.MyQRCodeFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public MyQRCodeFragmentSubcomponentFactory(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull((MyQRCodeFragment) instance);
    return new MyQRCodeFragmentSubcomponentImpl(appComponent, parentComponent);
  }
}
