/*
 * Injects a MapFragment, setting the base-fragment fields first: Android injector from the
 * main-activity parent, then view-model factory, analytics event and local store. The map-specific
 * ones follow: app-component providers cast to ConnectivityManager, BuildVariantConfig and
 * FusedLocationProviderClient, a MapController built by mapControllerImpl, and a second local
 * store. The steps run in order, so a failure partway leaves the earlier fields already assigned.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMapFragment;
import com.velrano.reefmobile.presentation.map.MapFragment;
import com.velrano.reefmobile.presentation.map.MapFragment_MembersInjector;
import config.BuildVariantConfig;
import java.util.Objects;
import app.map.MapController;
import connectivity.ConnectivityManager;
import app.store.LocalStore;

public final class MapFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideMapFragment.MapFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public MapFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectBaseFragment((MapFragment) instance);
  }

  private MapFragment injectBaseFragment(MapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    MapFragment_MembersInjector.injectConnectivityManager(instance, (ConnectivityManager) component.preferencesProvider.get());
    // If component.appModule is null, mapControllerImpl throws NullPointerException here, after
    // the four base fields and the connectivity manager are already set on the fragment.
    MapFragment_MembersInjector.injectMapController(instance, mapControllerImpl());
    MapFragment_MembersInjector.injectBuildVariantConfig(instance, (BuildVariantConfig) component.sessionProvider.get());
    MapFragment_MembersInjector.injectFusedLocationClient(instance, (com.google.android.gms.location.FusedLocationProviderClient) component.loggerProvider.get());
    MapFragment_MembersInjector.injectLocaleStore(instance, (LocalStore) component.repositoryProvider.get());
    return instance;
  }

  private MapController mapControllerImpl() {
    // the providing module must be present before the controller is created
    Objects.requireNonNull(component.appModule);
    // A new controller per call, so each injected MapFragment has its own. Its constructor takes
    // nothing from appModule.
    return new MapController();
  }
}
