/*
 * Injects the dependencies that BaseFragment declares: the Android injector, the ViewModel
 * factory, an AnalyticsEvent and a LocalStore. injectMembers draws one value from each of the four
 * providers in that order. The Android injector is set through DaggerFragment_MembersInjector, the
 * ViewModel factory is assigned directly, and the last two go through static helpers that can also
 * be called on their own.
 */
package com.velrano.reefmobile.presentation.base;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import app.store.LocalStore;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
/**
 * BindingT and ViewModelT type no field; they only let the typed injectMembers and the helpers
 * accept a BaseFragment<BindingT, ViewModelT>, while the providers stay untyped.
 */
public final class BaseFragment_MembersInjector<BindingT extends ViewDataBinding,
    ViewModelT extends ViewModel> implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider analyticsEventProvider;

  private final Provider iLocalStoreProvider;

  public BaseFragment_MembersInjector(Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.iLocalStoreProvider = iLocalStoreProvider;
  }

  /**
   * The type arguments are inferred at the call site and passed on through the diamond, so one
   * create serves every BaseFragment subclass.
   */
  public static <BindingT extends ViewDataBinding, ViewModelT extends ViewModel> MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider analyticsEventProvider,
      Provider iLocalStoreProvider) {
    return new BaseFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, analyticsEventProvider, iLocalStoreProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This cast uses the raw BaseFragment type, so a mismatched object fails only with
    // ClassCastException and is not checked against the type arguments.
    injectMembers((BaseFragment) instance);
  }

  public void injectMembers(BaseFragment<BindingT, ViewModelT> instance) {
    // The inherited Android injector is set through the dagger-android static helper instead of a
    // direct field write.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
    // iLocalStore receives the LocalStore from the fourth provider, which must come last in the
    // create call to match this cast.
    injectILocalStore(instance, (LocalStore) iLocalStoreProvider.get());
  }

  public static <BindingT extends ViewDataBinding, ViewModelT extends ViewModel> void injectAnalyticsEvent(
      BaseFragment<BindingT, ViewModelT> instance, AnalyticsEvent analyticsEvent) {
    instance.analyticsEvent = analyticsEvent;
  }

  public static <BindingT extends ViewDataBinding, ViewModelT extends ViewModel> void injectILocalStore(
      BaseFragment<BindingT, ViewModelT> instance, LocalStore iLocalStore) {
    instance.iLocalStore = iLocalStore;
  }
}
