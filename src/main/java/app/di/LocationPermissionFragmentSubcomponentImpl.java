/*
 * Injects a LocationPermissionFragment in two stages. First it sets the base-fragment fields:
 * Android injector from the main-activity parent, then view-model factory, analytics event and
 * local store. Then it sets the fields specific to this screen: a new PermissionRequester, a
 * second local store, and an AccountCacheUseCase that wraps the SessionState from the app
 * component's phoneProvider. Each inject call builds a fresh requester and use case.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideLocationPermissionFragment;
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment;
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment_MembersInjector;
import app.data.SessionState;
import permissions.PermissionRequester;
import app.store.LocalStore;
import app.usecase.AccountCacheUseCase;

public final class LocationPermissionFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideLocationPermissionFragment.LocationPermissionFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public LocationPermissionFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectBaseFragment((LocationPermissionFragment) instance);
  }

  private LocationPermissionFragment injectBaseFragment(LocationPermissionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    LocationPermissionFragment_MembersInjector.injectPermissionHelper(instance, permissionRequester());
    // The two local-store fields come from separate get() calls on repositoryProvider; whether
    // they are one object depends on that provider.
    LocationPermissionFragment_MembersInjector.injectLocaleStore(instance, (LocalStore) component.repositoryProvider.get());
    LocationPermissionFragment_MembersInjector.injectVerifyUser(instance, accountCacheUseCase());
    return instance;
  }

  private PermissionRequester permissionRequester() {
    return new PermissionRequester();
  }

  private AccountCacheUseCase accountCacheUseCase() {
    // The SessionState is fetched when the use case is built, so each injection reads
    // phoneProvider again and casts its result.
    return new AccountCacheUseCase((SessionState) component.phoneProvider.get());
  }
}
