/*
 * Writes dependencies into the fields of an existing LocationPermissionFragment. Seven Dagger
 * providers are held, one per dependency. injectMembers asks each for a value, filling the Dagger
 * fragment and base fragment fields first and then the fragment's own permissionHelper,
 * localeStore and verifyUser through the static helpers below. The helpers take the fragment and
 * the value directly, so they work without an injector instance.
 */
package com.velrano.reefmobile.presentation.permission;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;

import app.store.LocalStore;

import app.usecase.AccountCacheUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import permissions.PermissionRequester;

import app.analytics.AnalyticsEvent;

import javax.inject.Provider;
public final class LocationPermissionFragment_MembersInjector implements MembersInjector<LocationPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsEvent> analyticsEventProvider;

  /**
   * Separate from localeStoreProvider, though both yield a LocalStore. This one fills the
   * base-fragment field and the other fills the fragment's localeStore, so whether the two get the
   * same object depends on their bindings.
   */
  private final Provider<LocalStore> iLocalStoreProvider;

  private final Provider<PermissionRequester> permissionHelperProvider;

  private final Provider<LocalStore> localeStoreProvider;

  private final Provider<AccountCacheUseCase> verifyUserProvider;

  public LocationPermissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<PermissionRequester> permissionHelperProvider,
      Provider<LocalStore> localeStoreProvider,
      Provider<AccountCacheUseCase> verifyUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.verifyUserProvider = verifyUserProvider;
  }

  public static MembersInjector<LocationPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsEvent> analyticsEventProvider, Provider<LocalStore> iLocalStoreProvider,
      Provider<PermissionRequester> permissionHelperProvider,
      Provider<LocalStore> localeStoreProvider,
      Provider<AccountCacheUseCase> verifyUserProvider) {
    return new LocationPermissionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider, permissionHelperProvider, localeStoreProvider, verifyUserProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order the fields are listed. Subclass fields
   * are written only after all inherited ones, so if a base-class provider throws, they stay
   * unassigned.
   */
  @Override
  public void injectMembers(LocationPermissionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Assigned directly instead of through a helper, so viewModelFactory must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, analyticsEventProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, iLocalStoreProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectLocaleStore(instance, localeStoreProvider.get());
    injectVerifyUser(instance, verifyUserProvider.get());
  }

  /**
   * Writes only the field; the value is stored as given, null included, without checks.
   */
  public static void injectLocaleStore(LocationPermissionFragment instance,
      LocalStore localeStore) {
    instance.localeStore = localeStore;
  }

  public static void injectPermissionHelper(LocationPermissionFragment instance,
      PermissionRequester permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Stores the AccountCacheUseCase in the fragment's verifyUser field unchanged.
   */
  public static void injectVerifyUser(LocationPermissionFragment instance,
      AccountCacheUseCase verifyUser) {
    instance.verifyUser = verifyUser;
  }
}
