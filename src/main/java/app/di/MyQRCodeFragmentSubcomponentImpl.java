/*
 * Injects a MyQRCodeFragment with the base-fragment fields plus a locale store. inject casts the
 * argument and passes it to a private method that draws every value from the components captured
 * at construction.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragment_MembersInjector;

public final class MyQRCodeFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideMyQRCodeFragment.MyQRCodeFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public MyQRCodeFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The repository provider feeds two fields, the base local store and the fragment's own locale
   * store, through two separate get calls. Whether both fields hold one object depends on that
   * provider's scoping.
   */
  private MyQRCodeFragment injectMyQRCodeFragment(MyQRCodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    MyQRCodeFragment_MembersInjector.injectLocaleStore(instance,appComponent.repositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectMyQRCodeFragment((MyQRCodeFragment) instance);
  }
}
