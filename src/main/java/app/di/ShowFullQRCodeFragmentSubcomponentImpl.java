/*
 * Injects a ShowFullQRCodeFragment with members its base classes declare. These are a dispatching
 * injector rebuilt by the MainActivity subcomponent, the view model factory, an analytics event
 * and a local store, each fetched from a provider at injection time. No fragment-specific member
 * injector is called.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideShowMyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowFullQRCodeFragment;
import app.store.LocalStore;

public final class ShowFullQRCodeFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideShowMyQRCodeFragment.ShowFullQRCodeFragmentSubcomponent {

        public final AppComponent appComponent;
      public final MainActivitySubcomponentImpl mainActivitySubcomponent;

      public ShowFullQRCodeFragmentSubcomponentImpl(
        AppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponent) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponent = mainActivitySubcomponent;
      }

      @Override
      public final void inject(Object o) {
        // An object that is not a ShowFullQRCodeFragment throws ClassCastException here, before
        // any field is set.
        injectShowFullQRCodeFragment((ShowFullQRCodeFragment) o);
      }

      private ShowFullQRCodeFragment injectShowFullQRCodeFragment(ShowFullQRCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponent.getDispatchingAndroidInjectorOfObject());
        // Set directly on the field. The provider's result must be a ViewModelProvider.Factory or
        // the cast fails.
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        return instance;
      }
    }
