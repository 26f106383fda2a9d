/*
 * Injects a FullScreenMapFragment with the common base-fragment fields plus map-specific ones:
 * build variant and remote config, a summary adapter, a map controller and a location client.
 * inject casts the argument and delegates to a private method that reads from the application
 * component and main activity subcomponent captured at construction.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideFullScreenMapFragment;
import com.velrano.reefmobile.presentation.map.FullScreenMapFragment;
import com.velrano.reefmobile.presentation.map.FullScreenMapFragment_MembersInjector;
import com.velrano.reefmobile.presentation.map.SummaryAdapter;
import app.map.MapController;

public final class FullScreenMapFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideFullScreenMapFragment.FullScreenMapFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public FullScreenMapFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The summary adapter and map controller are created with new on every injection, so no two
   * fragments share them. Every other value comes from a provider get call.
   */
  private FullScreenMapFragment injectFullScreenMapFragment(
      FullScreenMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    // The config and location values are cast from the app component's sessionProvider,
    // apiProvider and loggerProvider. A provider returning a different type throws
    // ClassCastException, leaving the fragment partly injected.
    FullScreenMapFragment_MembersInjector.injectBuildVariantConfig(instance,(config.BuildVariantConfig) appComponent.sessionProvider.get());
    FullScreenMapFragment_MembersInjector.injectRemoteConfig(instance,(config.RemoteConfig) appComponent.apiProvider.get());
    FullScreenMapFragment_MembersInjector.injectSummaryAdapter(instance,new SummaryAdapter());
    // the module providing the map controller must be present
    appComponent.appComponent.getClass();
    FullScreenMapFragment_MembersInjector.injectMapController(instance,new MapController());
    FullScreenMapFragment_MembersInjector.injectFusedLocationClient(instance,(com.google.android.gms.location.FusedLocationProviderClient) appComponent.loggerProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectFullScreenMapFragment((FullScreenMapFragment) instance);
  }
}
