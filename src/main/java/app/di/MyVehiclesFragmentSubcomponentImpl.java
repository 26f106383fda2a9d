/*
 * Injects a MyVehiclesFragment with the base-fragment fields and a list adapter. inject casts the
 * argument and delegates to a private method reading from the application component and main
 * activity subcomponent captured at construction.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMyVehiclesFragment;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesAdapter;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragment;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragment_MembersInjector;

public final class MyVehiclesFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideMyVehiclesFragment.MyVehiclesFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public MyVehiclesFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The adapter is built with new for each fragment injected, so adapters are never shared between
   * fragments. It is set last, after the android injector, view model factory, analytics and local
   * store.
   */
  private MyVehiclesFragment injectMyVehiclesFragment(MyVehiclesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    MyVehiclesFragment_MembersInjector.injectAdapter(instance,new MyVehiclesAdapter());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectMyVehiclesFragment((MyVehiclesFragment) instance);
  }
}
