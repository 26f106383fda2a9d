/*
 * Fills the injected fields of a ContactSupportBottomSheetFragment from four providers: an Android
 * injector, a ViewModelProvider.Factory, ContactSupportUtils and AnalyticsEvent. Each
 * injectMembers call asks every provider for a value. Whether the fragment shares those instances
 * with other objects therefore depends on the providers themselves.
 */
package com.velrano.reefmobile.presentation.help.contactsupport;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import support.ContactSupportUtils;

public final class ContactSupportBottomSheetFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider contactSupportUtilsProvider;

  private final Provider analyticsEventProvider;

  /**
   * Provider order must match the casts in injectMembers. All four are raw Provider, so passing
   * them in the wrong order compiles and fails at runtime with ClassCastException.
   */
  public ContactSupportBottomSheetFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider contactSupportUtilsProvider,
      Provider analyticsEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactSupportUtilsProvider = contactSupportUtilsProvider;
    this.analyticsEventProvider = analyticsEventProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider contactSupportUtilsProvider,
      Provider analyticsEventProvider) {
    return new ContactSupportBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactSupportUtilsProvider, analyticsEventProvider);
  }

  /**
   * These static setters assign a single field from an already resolved value, with no injector
   * instance needed.
   */
  public static void injectAnalyticsEvent(ContactSupportBottomSheetFragment instance,
      AnalyticsEvent analyticsEvent) {
    instance.analyticsEvent = analyticsEvent;
  }

  public static void injectContactSupportUtils(ContactSupportBottomSheetFragment instance,
      ContactSupportUtils contactSupportUtils) {
    instance.contactSupportUtils = contactSupportUtils;
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for callers that hold only the raw MembersInjector type; an argument of any
    // other type throws ClassCastException.
    injectMembers((ContactSupportBottomSheetFragment) instance);
  }

  public void injectMembers(ContactSupportBottomSheetFragment instance) {
    // The first two fields are assigned directly and the last two through the static setters, with
    // providers called in this sequence. A failed cast stops partway, leaving the earlier fields
    // set and the later ones untouched.
    instance.androidInjector = (DispatchingAndroidInjector<Object>) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectContactSupportUtils(instance, (ContactSupportUtils) contactSupportUtilsProvider.get());
    injectAnalyticsEvent(instance, (AnalyticsEvent) analyticsEventProvider.get());
  }
}
