/*
 * Injects an ActiveSessionBottomSheetFragment in place. inject casts the argument, and a private
 * method assigns the android injector, view model factory, analytics, local store and countdown
 * timer from the two components captured at construction. Neither field changes after the
 * constructor, so one instance can inject any number of fragments.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideActiveSessionBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment_MembersInjector;

public final class ActiveSessionBottomSheetFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideActiveSessionBottomSheetFragment.ActiveSessionBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final MainActivitySubcomponentImpl parentComponent;

  public ActiveSessionBottomSheetFragmentSubcomponentImpl(
      AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  /**
   * The base-fragment fields are set before the fragment-specific timer. The timer value comes
   * from the app component's locationServiceProvider and is cast to countdown.CountDownTimer here,
   * so a provider yielding another type throws ClassCastException partway through injection.
   */
  private ActiveSessionBottomSheetFragment injectActiveSessionBottomSheetFragment(
      ActiveSessionBottomSheetFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance,appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance,appComponent.repositoryProvider.get());
    ActiveSessionBottomSheetFragment_MembersInjector.injectCountDownTimer(instance,(countdown.CountDownTimer) appComponent.locationServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(Object instance) {
    injectActiveSessionBottomSheetFragment((ActiveSessionBottomSheetFragment) instance);
  }
}
