/*
 * Injects a HistoryListFragment. First come the base-fragment fields: the Android injector from
 * the main-activity parent, plus the view-model factory, analytics event and local store from the
 * app component. Then it gives the fragment a HistoryAdapter from historyAdapter(), which
 * constructs a new one per call, so each injected fragment gets its own.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideHistoryListFragment;
import com.velrano.reefmobile.presentation.history.HistoryAdapter;
import com.velrano.reefmobile.presentation.history.HistoryListFragment;
import com.velrano.reefmobile.presentation.history.HistoryListFragment_MembersInjector;
import app.store.LocalStore;

public final class HistoryListFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideHistoryListFragment.HistoryListFragmentSubcomponent {
  public final AppComponent component;

  public final MainActivitySubcomponentImpl parentComponent;

  public HistoryListFragmentSubcomponentImpl(AppComponent component,
      MainActivitySubcomponentImpl parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectBaseFragment((HistoryListFragment) instance);
  }

  private HistoryListFragment injectBaseFragment(HistoryListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorMap());
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoriesProvider.get();
    // The analytics value is read from the component's viewModelProvider and cast to
    // AnalyticsEvent. A mismatched value throws ClassCastException here, after the first two
    // fields are set.
    BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) component.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) component.repositoryProvider.get());
    // The adapter is assigned last, so a failing provider above leaves the fragment without one.
    HistoryListFragment_MembersInjector.injectHistoryAdapter(instance, historyAdapter());
    return instance;
  }

  private HistoryAdapter historyAdapter() {
    return new HistoryAdapter();
  }
}
