/*
 * Injects a ContactSupportBottomSheetFragment. inject casts its argument, and a private method
 * writes the android injector, view model factory, contact support utilities and analytics fields
 * from the components captured at construction.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideContactSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment_MembersInjector;

public final class ContactSupportBottomSheetFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideContactSupportBottomSheetFragment.ContactSupportBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public ContactSupportBottomSheetFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * Unlike the BaseFragment-based injectors, this assigns the android injector straight to the
   * field and sets no local store. The support utilities come from bluetoothProvider and are cast
   * to support.ContactSupportUtils, which raises ClassCastException if the provider yields another
   * type.
   */
  private ContactSupportBottomSheetFragment injectContactSupportBottomSheetFragment(
      ContactSupportBottomSheetFragment instance) {
    instance.androidInjector = parentComponent.injectorMap();
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    ContactSupportBottomSheetFragment_MembersInjector.injectContactSupportUtils(instance,(support.ContactSupportUtils) appComponent.bluetoothProvider.get());
    ContactSupportBottomSheetFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectContactSupportBottomSheetFragment((ContactSupportBottomSheetFragment) instance);
  }
}
