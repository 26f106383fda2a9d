/*
 * Fills an AddCreditCardFragment's injected members in a fixed order: first its child injector map
 * from the MainActivity subcomponent, then the base fragment members from the application
 * component's providers, then its own error handler.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideAddCreditCardFragment;
import app.error2.ContextHolder;
import com.velrano.reefmobile.presentation.account.creditcard.AddCreditCardFragment;
import com.velrano.reefmobile.presentation.account.creditcard.AddCreditCardFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects AddCreditCardFragment with the base fragment members plus the error messages read from the application's context.
 */
public final class AddCreditCardFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideAddCreditCardFragment.AddCreditCardFragmentSubcomponent {
  public final AppComponent appComponent;
  public final MainActivitySubcomponentImpl parentComponent;

  public AddCreditCardFragmentSubcomponentImpl(AppComponent appComponent, MainActivitySubcomponentImpl parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any instance other than an AddCreditCardFragment fails here with a ClassCastException.
    AddCreditCardFragment fragment = (AddCreditCardFragment) instance;
    // The parent's injector map lets fragments nested in this one be injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.injectorMap());
    // The view model factory is a plain field, so it is set directly rather than through a members
    // injector.
    fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsEvent(fragment, (AnalyticsEvent) appComponent.viewModelProvider.get());
    BaseFragment_MembersInjector.injectILocalStore(fragment, (LocalStore) appComponent.repositoryProvider.get());
    // A new ContextHolder is made on each injection, and it wraps the application rather than the
    // fragment's activity.
    AddCreditCardFragment_MembersInjector.injectErrorHandler(fragment, new ContextHolder(appComponent.application));
  }
}
